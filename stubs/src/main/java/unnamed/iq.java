package unnamed;


/**
 * Stand-in: the host's player. Its actions are turned into the calls the game makes.
 */
public class iq extends EntityPlayerMP
{
    public iq(World world, String name, double x, double y, double z)
    {
        super(name);
        world.spawnEntityInWorld(this);
        setPosition(x, y, z);
    }

    /** Puts a stack in the held hotbar slot. */
    public void hold(ur stack)
    {
        bJ.a[bJ.c] = stack;
    }

    /** Right-clicks the block at a position. */
    public boolean rightClickBlock(int x, int y, int z)
    {
        Block block = Block.blocksList[p.a(x, y, z)];
        return block != null && block.onBlockActivated(p, x, y, z, this, 1, 0.5F, 0.5F, 0.5F);
    }

    /** Breaks a block: relative hardness first, then the block's drops lie in the world. */
    public boolean breakBlock(int x, int y, int z)
    {
        int id = p.a(x, y, z);
        int meta = p.h(x, y, z);
        Block block = Block.blocksList[id];
        if (block == null || block instanceof amq && ((amq) block).a(this, p, x, y, z) <= 0)
        {
            return false;
        }
        java.util.List drops = block.getBlockDropped(p, x, y, z, meta, 0);
        p.e(x, y, z, 0);
        for (Object stack : drops)
        {
            p.spawnEntityInWorld(new px(p, x + 0.5D, y + 0.5D, z + 0.5D, (ur) stack));
        }
        return true;
    }
}
