package unnamed;

/** Stand-in for the game's axis-aligned box. */
public class aoe
{
    /**
     * Final here; the game's box fields can change.
     */
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private aoe(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new aoe(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
