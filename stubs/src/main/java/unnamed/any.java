package unnamed;

/**
 * Stand-in: the tile entity under its short name. The world sets k, l, m, n with the readable
 * fields when it places the tile.
 */
public class any extends TileEntity
{
    public yc k;
    public int l;
    public int m;
    public int n;
}
