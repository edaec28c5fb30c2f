package unnamed;

/** Stand-in for the game's server-side player. */
public class EntityPlayerMP extends qx
{
    public EntityPlayerMP(String name)
    {
        super(name);
    }
}
