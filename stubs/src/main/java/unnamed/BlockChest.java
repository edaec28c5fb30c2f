package unnamed;

/** Stand-in chest block: its tile entity is a chest inventory. */
public class BlockChest extends akb
{
    public BlockChest(int id)
    {
        super(id, Material.wood);
    }

    public any a(yc world)
    {
        return new anm();
    }
}
