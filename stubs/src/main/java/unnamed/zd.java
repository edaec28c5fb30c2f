package unnamed;

/** Stand-in for the game's chunk manager: it keeps the seed it is given; no terrain is made. */
public class zd
{
    public final long seed;
    public final WorldType type;

    public zd(long seed, WorldType type)
    {
        this.seed = seed;
        this.type = type;
    }
}
