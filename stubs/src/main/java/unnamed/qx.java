package unnamed;

/** Stand-in: the player under its short names (bJ inventory, bR name). */
public class qx extends EntityPlayer
{
    public final qw bJ = inventory;
    public final String bR = username;

    public qx(String name)
    {
        super(name);
    }
}
