package unnamed;

import java.util.Random;

/**
 * Stand-in for the game's block under its short name: the short-named hooks the world calls,
 * with the game's plain defaults.
 */
public class amq extends Block
{
    public amq(int id, int texture, agi material)
    {
        super(id, texture, material);
    }

    public amq(int id, agi material)
    {
        super(id, material);
    }

    public amq a(tj tab)
    {
        setCreativeTab(tab);
        return this;
    }

    /** setTickRandomly */
    public amq b(boolean random)
    {
        // The flag is ignored here; the game turns random ticks on.
        return this;
    }

    /** setBlockBounds */
    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        bounds = new float[] {minX, minY, minZ, maxX, maxY, maxZ};
    }

    public float[] bounds = {0, 0, 0, 1, 1, 1};

    /** The readable right-click forwards to the short one. */
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return a((yc) world, x, y, z, (qx) player, side, hitX, hitY, hitZ);
    }

    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** isOpaqueCube */
    public boolean c()
    {
        return true;
    }

    /** canProvidePower */
    public boolean i()
    {
        return false;
    }

    /** Weak power towards a side. */
    public boolean c(ym world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Strong power towards a side. */
    public boolean b(ym world, int x, int y, int z, int side)
    {
        return false;
    }

    /** onBlockAdded */
    public void g(yc world, int x, int y, int z)
    {
    }

    /** breakBlock, after the block has been replaced */
    public void a(yc world, int x, int y, int z, int oldId, int oldMeta)
    {
    }

    /** onNeighborBlockChange */
    public void a(yc world, int x, int y, int z, int neighborId)
    {
    }

    /** onBlockPlacedBy */
    public void a(yc world, int x, int y, int z, md placer)
    {
    }

    /** updateTick, from a scheduled update */
    public void b(yc world, int x, int y, int z, Random random)
    {
    }

    /** onEntityCollidedWithBlock */
    public void a(yc world, int x, int y, int z, lq entity)
    {
    }

    /** Relative hardness: 0 means the player cannot break it. */
    public float a(qx player, yc world, int x, int y, int z)
    {
        // Any breakable block gives 1 here; the game works it out from hardness and tool.
        return blockHardness < 0 ? 0 : 1;
    }

    /** canPlaceBlockAt: the cell is empty or replaceable. */
    public boolean b(yc world, int x, int y, int z)
    {
        Block block = blocksList[world.a(x, y, z)];
        return block == null || block.blockMaterial.j();
    }

    /** dropBlockAsItem: spawns what getBlockDropped names. */
    public void c(yc world, int x, int y, int z, int meta, int fortune)
    {
        for (Object stack : getBlockDropped(world, x, y, z, meta, fortune))
        {
            world.d(new px(world, x + 0.5D, y + 0.5D, z + 0.5D, (ur) stack));
        }
    }

    public aoe e(yc world, int x, int y, int z)
    {
        return aoe.a(x + bounds[0], y + bounds[1], z + bounds[2], x + bounds[3], y + bounds[4], z + bounds[5]);
    }

    public aoe b_(yc world, int x, int y, int z)
    {
        return e(world, x, y, z);
    }

    /** collisionRayTrace: no hit is computed by the stand-in. */
    public aoh a(yc world, int x, int y, int z, aoj start, aoj end)
    {
        return null;
    }
}
