package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for FML's network annotation: the mod's channels and packet handlers. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;

    String[] channels() default {};

    /**
     * FML's default is its NULL marker class; here the interface itself means no handler.
     */
    Class<? extends IPacketHandler> packetHandler() default IPacketHandler.class;

    Class<? extends ITinyPacketHandler> tinyPacketHandler() default ITinyPacketHandler.class;
}
