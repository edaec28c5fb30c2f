package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game server: its list of players. */
public class MinecraftServer
{
    public final List playerEntityList = new ArrayList();

    public MinecraftServer getConfigurationManager()
    {
        // Returns the server itself, not a separate manager.
        return this;
    }
}
