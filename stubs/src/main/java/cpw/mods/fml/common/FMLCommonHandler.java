package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for FML's common handler: the effective side is the server, and the client while the
 * stand-in delivers a packet to the client's handlers.
 */
public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public Side effectiveSide = Side.SERVER;
    public MinecraftServer server = new MinecraftServer();

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public Side getEffectiveSide()
    {
        // Read from a field here, not from the current thread as in FML.
        return effectiveSide;
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return server;
    }
}
