package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.CustomPacket;
import unnamed.MapPacket;
import unnamed.NetHandler;
import unnamed.NetworkManager;

/**
 * Stand-in for FML's network registry: GUI handlers by mod, packet handlers by channel and side,
 * tiny-packet handlers by mod id, and the delivery of packets to them.
 */
public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();
    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<Side, Map<String, List<IPacketHandler>>> channels = new HashMap<Side, Map<String, List<IPacketHandler>>>();
    private final Map<String, ITinyPacketHandler> tinyHandlers = new HashMap<String, ITinyPacketHandler>();

    public static NetworkRegistry instance()
    {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    public void registerChannel(IPacketHandler handler, String channel, Side side)
    {
        channels.computeIfAbsent(side, s -> new HashMap<String, List<IPacketHandler>>())
                .computeIfAbsent(channel, c -> new ArrayList<IPacketHandler>()).add(handler);
    }

    public void registerTinyPacketHandler(String modId, ITinyPacketHandler handler)
    {
        tinyHandlers.put(modId, handler);
    }

    /** Hands a packet to the handlers of its channel on one side, with that side in effect. */
    public void deliver(CustomPacket packet, Side side, Player player)
    {
        Side before = FMLCommonHandler.instance().effectiveSide;
        // Switched only for this call, since this stub's side is a field rather than thread-bound.
        FMLCommonHandler.instance().effectiveSide = side;
        try
        {
            for (IPacketHandler handler : channels.getOrDefault(side, new HashMap<String, List<IPacketHandler>>()).getOrDefault(packet.channel, new ArrayList<IPacketHandler>()))
            {
                handler.onPacketData(new NetworkManager(), packet, player);
            }
        }
        finally
        {
            FMLCommonHandler.instance().effectiveSide = before;
        }
    }

    /** Hands a tiny packet to its mod's handler, through the given side's net handler. */
    public void deliverTiny(MapPacket packet, NetHandler handler, Side side)
    {
        Side before = FMLCommonHandler.instance().effectiveSide;
        FMLCommonHandler.instance().effectiveSide = side;
        try
        {
            tinyHandlers.get(packet.modId).handle(handler, packet);
        }
        finally
        {
            FMLCommonHandler.instance().effectiveSide = before;
        }
    }
}
