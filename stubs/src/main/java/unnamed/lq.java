package unnamed;

/** Stand-in: the entity under its short names (p world, t u v position, w x y motion, z A yaw and pitch). */
public class lq extends Entity
{
    public yc p;
    public double t, u, v;
    public double w, x, y;
    public float z, A, B;

    public void setWorld(World world)
    {
        super.setWorld(world);
        p = (yc) world;
    }

    public void setPosition(double x, double y, double z)
    {
        super.setPosition(x, y, z);
        t = x;
        u = y;
        v = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch)
    {
        super.setPositionAndRotation(x, y, z, yaw, pitch);
        this.z = yaw;
        A = pitch;
    }

    /** setDead: the entity leaves its world. */
    public void x()
    {
        isDead = true;
        // Removed at once here; the game removes dead entities later.
        if (worldObj != null)
        {
            worldObj.loadedEntityList.remove(this);
        }
    }

    /** getDistanceSq */
    public double e(double x, double y, double z)
    {
        return getDistanceSq(x, y, z);
    }

    /** entityDropItem: the stack lies in the world at the entity, raised by offset. */
    public px a(ur stack, float offset)
    {
        px item = new px(p, t, u + offset, v, stack);
        p.d(item);
        return item;
    }
}
