package unnamed;

/** Stand-in for the client's own player. */
public class EntityPlayerSP extends EntityPlayer
{
    public EntityPlayerSP(String name)
    {
        super(name);
    }
}
