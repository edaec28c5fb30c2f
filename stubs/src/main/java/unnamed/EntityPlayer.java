package unnamed;

/** Stand-in for the game's player: name and inventory under readable names. */
public class EntityPlayer extends md
{
    public final String username;
    public final String customName;
    public final qw inventory = new qw();

    public EntityPlayer(String name)
    {
        username = customName = name;
    }

    public ItemStack getHeldItem()
    {
        return inventory.a[inventory.c];
    }
}
