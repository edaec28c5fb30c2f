package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

/** Stand-in for Forge's event bus holder. */
public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
}
