package unnamed;

/** Stand-in: the item under its short name, with the use-on-a-face hook. */
public class up extends Item
{
    public int ck = 64;

    public up(int id)
    {
        super(id);
    }

    /** onItemUse: the player uses the stack on a face of a block. */
    public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }
}
