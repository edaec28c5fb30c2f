package unnamed;

/** Stand-in for another player as the client sees it. */
public class EntityOtherPlayer extends EntityPlayer
{
    public int statusUpdates;

    public EntityOtherPlayer(String name)
    {
        super(name);
    }

    public void updateStatus()
    {
        statusUpdates++;
    }
}
