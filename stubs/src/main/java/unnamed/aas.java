package unnamed;

/**
 * Stand-in for the game's world provider: the dimension's world, its chunk manager and chunk
 * generator (each keeps the seed it is given), its seed and its name.
 */
public class aas
{
    public yc a;
    public WorldType b = WorldType.DEFAULT;
    public String c = "";
    public zd d;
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
        d = new zd(getSeed(), b);
    }

    /** createChunkGenerator */
    public zw c()
    {
        return new aaw(a, getSeed(), a.K().s(), c);
    }

    public long getSeed()
    {
        return a.K().seed;
    }

    /** getDimensionName */
    public String l()
    {
        return "Overworld";
    }
}
