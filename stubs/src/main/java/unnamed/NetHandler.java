package unnamed;

/** Stand-in for the game's net handler: the player it speaks for. */
public abstract class NetHandler
{
    public abstract EntityPlayer getPlayer();
}
