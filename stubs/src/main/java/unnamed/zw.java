package unnamed;

/** Stand-in for the game's chunk provider. */
public interface zw
{
}
