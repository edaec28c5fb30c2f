package unnamed;

/** Stand-in for the game's world type. */
public enum WorldType
{
    DEFAULT
}
