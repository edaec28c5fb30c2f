package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;

import unnamed.CustomPacket;
import unnamed.EntityPlayer;

/**
 * Stand-in for FML's packet sender. A packet sent to a player is kept on that player and
 * delivered to the client's handlers of its channel.
 */
public class PacketDispatcher
{
    public static void sendPacketToPlayer(CustomPacket packet, Player player)
    {
        ((EntityPlayer) player).packetsReceived.add(packet);
        // The packet reaches the one local client player, whoever it was sent to.
        NetworkRegistry.instance().deliver(packet, Side.CLIENT, Minecraft.getInstance().thePlayer);
    }

    public static void sendPacketToAllPlayers(CustomPacket packet)
    {
        NetworkRegistry.instance().deliver(packet, Side.CLIENT, Minecraft.getInstance().thePlayer);
    }
}
