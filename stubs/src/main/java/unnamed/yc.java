/*
 * Maps the game's short-named world calls onto the readable World methods, mostly by passing the
 * arguments straight through.
 */
package unnamed;

import java.util.Random;

/**
 * Stand-in: the world under its short name. Each member forwards to the readable World.
 */
public class yc extends World implements ym
{
    public final Random t = rand;
    public final aas u;
    public boolean I;
    public boolean r;
    private final WorldInfo info = new WorldInfo();

    public yc(aas provider)
    {
        u = provider;
    }

    /** getBlockId */
    public int a(int x, int y, int z)
    {
        return getBlockId(x, y, z);
    }

    /** getBlockMetadata */
    public int h(int x, int y, int z)
    {
        return getBlockMetadata(x, y, z);
    }

    /** setBlock: the hooks run, the neighbours are not told. */
    public boolean b(int x, int y, int z, int id)
    {
        return setBlockAndMetadata(x, y, z, id, 0, false);
    }

    /** setBlockWithNotify */
    public boolean e(int x, int y, int z, int id)
    {
        return setBlockWithNotify(x, y, z, id);
    }

    /** setBlockAndMetadataWithNotify */
    public boolean d(int x, int y, int z, int id, int meta)
    {
        return setBlockAndMetadataWithNotify(x, y, z, id, meta);
    }

    /** setBlockMetadataWithNotify */
    public void c(int x, int y, int z, int meta)
    {
        setBlockMetadataWithNotify(x, y, z, meta);
    }

    /** getBlockTileEntity */
    public any q(int x, int y, int z)
    {
        return (any) getBlockTileEntity(x, y, z);
    }

    /** setBlockTileEntity */
    public void a(int x, int y, int z, any tile)
    {
        setBlockTileEntity(x, y, z, tile);
    }

    /** spawnEntityInWorld */
    public boolean d(lq entity)
    {
        return spawnEntityInWorld(entity);
    }

    /** notifyBlocksOfNeighborChange */
    public void f(int x, int y, int z, int id)
    {
        notifyBlocksOfNeighborChange(x, y, z, id);
    }

    /** notifyBlockChange: the neighbours are told. */
    public void h(int x, int y, int z, int id)
    {
        notifyBlocksOfNeighborChange(x, y, z, id);
    }

    /** markBlockForUpdate */
    public void i(int x, int y, int z)
    {
        markBlockForUpdate(x, y, z);
    }

    /** markBlockRangeForRenderUpdate: nothing is rendered. */
    public void e(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    /** scheduleBlockUpdate */
    public void a(int x, int y, int z, int id, int delay)
    {
        scheduleBlockUpdate(x, y, z, id, delay);
    }

    /** playSoundEffect */
    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
        playSoundEffect(x, y, z, sound, volume, pitch);
    }

    /** playAuxSFX: kept as a sound named by its number. */
    public void f(int sfx, int x, int y, int z, int data)
    {
        // In this stub the effect number becomes a sound name and the data becomes the pitch,
        // unlike the game, which passes both on as an effect.
        playSoundEffect(x, y, z, "sfx." + sfx, 1, data);
    }

    /** playAuxSFXAtEntity */
    public void a(qx player, int sfx, int x, int y, int z, int data)
    {
        f(sfx, x, y, z, data);
    }

    /** isBlockNormalCube */
    public boolean t(int x, int y, int z)
    {
        amq block = Block.p[a(x, y, z)];
        return block != null && block.c();
    }

    /** doesBlockHaveSolidTopSurface */
    public boolean v(int x, int y, int z)
    {
        // Unlike the game, this stub only checks for a normal cube.
        return t(x, y, z);
    }

    /** isBlockIndirectlyGettingPowered */
    public boolean B(int x, int y, int z)
    {
        return isBlockIndirectlyGettingPowered(x, y, z);
    }

    /** getHeight */
    public int P()
    {
        return 256;
    }

    /** getWorldInfo */
    public WorldInfo K()
    {
        return info;
    }
}
