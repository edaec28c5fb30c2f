package net.minecraft.client;

import unnamed.EntityPlayerSP;
import unnamed.GuiIngame;
import unnamed.NetClientHandler;
import unnamed.yc;

/** Stand-in for the game client: its world and player, which the launcher makes. */
public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public yc theWorld;
    public EntityPlayerSP thePlayer;
    public GuiIngame ingameGUI = new GuiIngame();
    public final NetClientHandler netHandler = new NetClientHandler();

    public static Minecraft getInstance()
    {
        return INSTANCE;
    }
}
