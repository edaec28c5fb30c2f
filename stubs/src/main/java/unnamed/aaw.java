package unnamed;

/** Stand-in for the game's chunk generator: it keeps what it is given; no terrain is made. */
public class aaw implements zw
{
    public final yc world;
    public final long seed;
    public final boolean mapFeatures;
    public final String options;

    public aaw(yc world, long seed, boolean mapFeatures, String options)
    {
        this.world = world;
        this.seed = seed;
        this.mapFeatures = mapFeatures;
        this.options = options;
    }
}
