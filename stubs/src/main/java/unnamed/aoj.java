package unnamed;

/** Stand-in for the game's vector. */
public class aoj
{
}
