package unnamed;

/** Stand-in for the game's world info: the save's seed and whether structures are made. */
public class WorldInfo
{
    public long seed;
    public boolean mapFeaturesEnabled = true;

    /** isMapFeaturesEnabled */
    public boolean s()
    {
        return mapFeaturesEnabled;
    }
}
