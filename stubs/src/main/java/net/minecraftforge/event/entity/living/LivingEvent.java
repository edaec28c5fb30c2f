package net.minecraftforge.event.entity.living;

import unnamed.md;

/** Stand-in for Forge's living-entity events. */
public class LivingEvent
{
    public final md entityLiving;

    public LivingEvent(md entity)
    {
        entityLiving = entity;
    }

    /** Posted for each living entity on each update. */
    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(md entity)
        {
            super(entity);
        }
    }
}
