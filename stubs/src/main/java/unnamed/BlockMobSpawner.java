package unnamed;

/** Stand-in mob spawner block: its tile entity names the mob it spawns. */
public class BlockMobSpawner extends akb
{
    public BlockMobSpawner(int id)
    {
        super(id, Material.rock);
    }

    public any a(yc world)
    {
        return new TileEntityMobSpawner();
    }
}
