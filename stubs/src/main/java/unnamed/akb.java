package unnamed;

/**
 * Stand-in for the game's tile-entity block: when it is set in the world it makes its tile entity.
 */
public abstract class akb extends amq
{
    protected akb(int id, agi material)
    {
        super(id, material);
    }

    public void g(yc world, int x, int y, int z)
    {
        super.g(world, x, y, z);
        world.a(x, y, z, a(world));
    }

    public abstract any a(yc world);
}
