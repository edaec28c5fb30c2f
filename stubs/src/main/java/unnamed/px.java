package unnamed;

/** Stand-in for the game's item entity: a stack lying in the world. */
public class px extends lq
{
    private final ur item;
    public int b;

    public px(yc world, double x, double y, double z, ur stack)
    {
        setWorld(world);
        setPosition(x, y, z);
        item = stack;
    }

    /** getEntityItem */
    public ur d()
    {
        return item;
    }
}
