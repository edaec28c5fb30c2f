package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;

/** Stand-in for the server's net handler of one player: location updates and kicking. */
public class ServerNetHandler extends NetHandler
{
    private final EntityPlayerMP player;
    public String kickReason;

    public ServerNetHandler(EntityPlayerMP player)
    {
        this.player = player;
    }

    public EntityPlayer getPlayer()
    {
        return player;
    }

    /** The player leaves the server with the reason. */
    public void kickPlayerFromServer(String reason)
    {
        kickReason = reason;
        FMLCommonHandler.instance().getMinecraftServerInstance().playerEntityList.remove(player);
    }

    /** setPlayerLocation: moves the player and sends the new place and look to its client. */
    public void a(double x, double y, double z, float yaw, float pitch)
    {
        // Only moves the player; the game also tells the client.
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }
}
