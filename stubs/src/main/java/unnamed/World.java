package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's world, on plain data: block ids, metadata and tile entities by
 * position, the entities in it, scheduled block updates, and the sounds and particles it was asked
 * to play (kept for reading, nothing is played). Setting a block calls the old block's break hook,
 * the new block's added hook and the neighbours' change hooks.
 */
public class World
{
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final List<int[]> scheduled = new ArrayList<int[]>();
    private long time;
    /** The offsets of the six neighbours, in the game's side order: down, up, -z, +z, -x, +x. */
    private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    private static long key(int x, int y, int z)
    {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public int getBlockId(int x, int y, int z)
    {
        int[] cell = blocks.get(key(x, y, z));
        return cell == null ? 0 : cell[0];
    }

    public int getBlockMetadata(int x, int y, int z)
    {
        int[] cell = blocks.get(key(x, y, z));
        return cell == null ? 0 : cell[1];
    }

    public boolean blockExists(int x, int y, int z)
    {
        // Unlike the game, which gives false for unloaded chunks and for heights outside the
        // world, every position exists here.
        return true;
    }

    /** Sets a block and its metadata; the hooks run, the neighbours are told when notify is set. */
    public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta, boolean notify)
    {
        // Unlike the game, which gives false for y below 0 or at 256 and above, no height check is
        // made.
        int oldId = getBlockId(x, y, z);
        int oldMeta = getBlockMetadata(x, y, z);
        if (oldId == id && oldMeta == (meta & 15))
        {
            return false;
        }
        blocks.put(key(x, y, z), new int[] {id, meta & 15});
        if (oldId != id)
        {
            if (oldId != 0 && Block.p[oldId] != null)
            {
                Block.p[oldId].a((yc) this, x, y, z, oldId, oldMeta);
            }
            tiles.remove(key(x, y, z));
            if (id != 0 && Block.p[id] != null)
            {
                Block.p[id].g((yc) this, x, y, z);
            }
        }
        if (notify)
        {
            notifyBlocksOfNeighborChange(x, y, z, id);
        }
        return true;
    }

    public boolean setBlockAndMetadataWithNotify(int x, int y, int z, int id, int meta)
    {
        return setBlockAndMetadata(x, y, z, id, meta, true);
    }

    public boolean setBlockWithNotify(int x, int y, int z, int id)
    {
        return setBlockAndMetadata(x, y, z, id, 0, true);
    }

    public void setBlockMetadataWithNotify(int x, int y, int z, int meta)
    {
        // Unlike the game, the neighbours are told even when the metadata is unchanged.
        blocks.put(key(x, y, z), new int[] {getBlockId(x, y, z), meta & 15});
        notifyBlocksOfNeighborChange(x, y, z, getBlockId(x, y, z));
    }

    public void notifyBlocksOfNeighborChange(int x, int y, int z, int id)
    {
        for (int[] d : SIDES)
        {
            amq neighbor = Block.p[getBlockId(x + d[0], y + d[1], z + d[2])];
            if (neighbor != null)
            {
                neighbor.a((yc) this, x + d[0], y + d[1], z + d[2], id);
            }
        }
    }

    public void markBlockForUpdate(int x, int y, int z)
    {
    }

    public TileEntity getBlockTileEntity(int x, int y, int z)
    {
        // Unlike the game, no tile is made on demand for a container block that lacks one, so null
        // comes back.
        return tiles.get(key(x, y, z));
    }

    public TileEntity getTileEntity(int x, int y, int z)
    {
        return getBlockTileEntity(x, y, z);
    }

    public java.util.Collection<TileEntity> getLoadedTileEntities()
    {
        return tiles.values();
    }

    public void setBlockTileEntity(int x, int y, int z, TileEntity tile)
    {
        if (tile == null)
        {
            return;
        }
        tile.worldObj = this;
        tile.xCoord = x;
        tile.yCoord = y;
        tile.zCoord = z;
        if (tile instanceof any)
        {
            any shortTile = (any) tile;
            shortTile.k = (yc) this;
            shortTile.l = x;
            shortTile.m = y;
            shortTile.n = z;
        }
        tiles.put(key(x, y, z), tile);
    }

    /** Schedules the block's update tick after the given number of host ticks. */
    public void scheduleBlockUpdate(int x, int y, int z, int id, int delay)
    {
        scheduled.add(new int[] {x, y, z, id, (int) (time + delay)});
    }

    /** One host tick: due block updates run, and entities touch the block they stand in. */
    public void tick()
    {
        time++;
        for (int[] update : new ArrayList<int[]>(scheduled))
        {
            if (update[4] <= time)
            {
                scheduled.remove(update);
                if (getBlockId(update[0], update[1], update[2]) == update[3])
                {
                    Block.p[update[3]].b((yc) this, update[0], update[1], update[2], rand);
                }
            }
        }
        for (Entity entity : new ArrayList<Entity>(loadedEntityList))
        {
            int x = (int) Math.floor(entity.posX), y = (int) Math.floor(entity.posY), z = (int) Math.floor(entity.posZ);
            amq block = Block.p[getBlockId(x, y, z)];
            if (block != null && !entity.isDead && entity instanceof lq)
            {
                block.a((yc) this, x, y, z, (lq) entity);
            }
        }
    }

    /** True when a neighbour's power hooks give power towards this block. */
    public boolean isBlockIndirectlyGettingPowered(int x, int y, int z)
    {
        for (int side = 0; side < 6; side++)
        {
            int[] d = SIDES[side];
            amq block = Block.p[getBlockId(x + d[0], y + d[1], z + d[2])];
            if (block != null && (block.b((yc) this, x + d[0], y + d[1], z + d[2], side) || block.c((yc) this, x + d[0], y + d[1], z + d[2], side)))
            {
                return true;
            }
        }
        return false;
    }

    public boolean spawnEntityInWorld(Entity entity)
    {
        entity.setWorld(this);
        loadedEntityList.add(entity);
        return true;
    }

    public Entity getEntityByID(int id)
    {
        for (Entity entity : loadedEntityList)
        {
            if (entity.entityId == id)
            {
                return entity;
            }
        }
        return null;
    }

    public void playSoundEffect(double x, double y, double z, String sound, float volume, float pitch)
    {
        sounds.add(sound + "@" + (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z) + " pitch " + pitch);
    }

    public void playSoundAtEntity(Entity entity, String sound, float volume, float pitch)
    {
        playSoundEffect(entity.posX, entity.posY, entity.posZ, sound, volume, pitch);
    }

    public void playSound(String sound, int x, int y, int z)
    {
        playSoundEffect(x, y, z, sound, 1, 1);
    }

    public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        particles.add(name);
    }
}
