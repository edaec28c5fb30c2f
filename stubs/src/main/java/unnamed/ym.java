package unnamed;

/** Stand-in for the game's block access: metadata and tile entity by position. */
public interface ym
{
    int h(int x, int y, int z);

    any q(int x, int y, int z);
}
