package cpw.mods.fml.common.network;

import unnamed.CustomPacket;
import unnamed.NetworkManager;

/** Stand-in for FML's handler of a channel's packets. */
public interface IPacketHandler
{
    void onPacketData(NetworkManager manager, CustomPacket packet, Player player);
}
