package unnamed;

/** Stand-in for the game's server-side player, with its net handler. */
public class EntityPlayerMP extends qx
{
    public final ServerNetHandler playerNetServerHandler = new ServerNetHandler(this);

    public EntityPlayerMP(String name)
    {
        super(name);
    }
}
