package cpw.mods.fml.common.network;

import unnamed.MapPacket;
import unnamed.NetHandler;

/** Stand-in for FML's handler of a mod's tiny packets. */
public interface ITinyPacketHandler
{
    void handle(NetHandler handler, MapPacket packet);
}
