package unnamed;

/** Stand-in for the game's connection; packets are handed over in memory. */
public class NetworkManager
{
}
