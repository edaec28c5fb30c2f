package unnamed;

/**
 * Stand-in for the game's entity: position, motion, rotation and world under readable names.
 * The short names in lq are set with them by the stand-in's own methods.
 */
public class Entity
{
    private static int nextEntityId;

    public final int entityId = nextEntityId++;
    public World worldObj;
    public double posX, posY, posZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch;
    public boolean isDead;
    private final bq entityData = new bq();

    public void setWorld(World world)
    {
        worldObj = world;
    }

    public void setPosition(double x, double y, double z)
    {
        // Only the position changes here; vanilla also moves the bounding box.
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch)
    {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public double getDistanceSq(double x, double y, double z)
    {
        return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
    }

    /** The entity's own tag, kept with it. */
    public bq getEntityData()
    {
        return entityData;
    }
}
