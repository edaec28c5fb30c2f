package unnamed;

/** Stand-in for the game's world provider: the dimension's world, seed source and name. */
public class aas
{
    public yc a;
    public String c = "";
    public int h;

    /** registerWorld: binds the provider to its world, then makes its chunk manager. */
    public final void a(yc world)
    {
        a = world;
        b();
    }

    /** registerWorldChunkManager */
    protected void b()
    {
    }

    /** getDimensionName */
    public String l()
    {
        return "Overworld";
    }
}
