package unnamed;

import net.minecraft.client.Minecraft;

/** Stand-in for the client's net handler. */
public class NetClientHandler extends NetHandler
{
    public EntityPlayer getPlayer()
    {
        return Minecraft.getInstance().thePlayer;
    }
}
