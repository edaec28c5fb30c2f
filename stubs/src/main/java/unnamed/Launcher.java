package unnamed;

import StevenDimDoors.mod_pocketDim.dimHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.ITinyPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Stand-in for the game's start: loads the mod classes named on the command line as the game
 * would, makes the overworld, and prints what each mod registered.
 */
public class Launcher
{
    public static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    public static in overworld;

    public static void main(String[] args) throws Exception
    {
        start(args);
        for (Block block : ModLoader.blocks)
        {
            String name = ModLoader.names.get(block);
            System.out.println("block " + block.blockID + " " + (name == null ? block.getClass().getSimpleName() : "\"" + name + "\"") + " texture " + block.blockIndexInTexture);
            for (ModLoader.Recipe recipe : ModLoader.recipes)
            {
                if (recipe.output.itemID == block.blockID)
                {
                    System.out.println("  recipe " + String.join("/", recipe.rows) + " " + describe(recipe.key));
                }
            }
        }
    }

    private static String describe(Map<Character, Object> key)
    {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Character, Object> entry : key.entrySet())
        {
            Object value = entry.getValue();
            text.append(entry.getKey()).append('=').append(value instanceof Item ? "item " + ((Item) value).itemID : value).append(' ');
        }
        return text.toString().trim();
    }

    /**
     * Loads each named mod once: a BaseMod is created and loaded; an @Mod class gets its instance
     * and proxy fields and its packet handlers, then all of them run their pre-init, init and
     * post-init methods in turn. Then a fresh overworld with no door links and a fresh client are made.
     */
    public static in start(String... classNames) throws Exception
    {
        List<Object> fmlMods = new ArrayList<Object>();
        for (String name : classNames)
        {
            if (!mods.containsKey(name))
            {
                Object mod = Class.forName(name).getDeclaredConstructor().newInstance();
                mods.put(name, mod);
                if (mod instanceof BaseMod)
                {
                    ((BaseMod) mod).load();
                }
                else
                {
                    prepare(mod);
                    fmlMods.add(mod);
                }
                System.out.println("loaded " + name);
            }
        }
        for (Class<? extends Annotation> phase : List.of(Mod.PreInit.class, Mod.Init.class, Mod.PostInit.class))
        {
            for (Object mod : fmlMods)
            {
                for (Method method : mod.getClass().getDeclaredMethods())
                {
                    if (method.isAnnotationPresent(phase))
                    {
                        // FML passes filled-in phase events; this stub passes a new no-argument
                        // instance of the parameter type.
                        method.invoke(mod, method.getParameterTypes()[0].getDeclaredConstructor().newInstance());
                    }
                }
            }
        }
        FMLCommonHandler.instance().getMinecraftServerInstance().playerEntityList.clear();
        DimensionManager.unloadWorlds();
        dimHelper.instance.clear();
        DimensionManager.initDimension(0);
        overworld = DimensionManager.getWorld(0);
        Minecraft.getInstance().theWorld = new in(new aas());
        Minecraft.getInstance().thePlayer = new EntityPlayerSP("Player");
        return overworld;
    }

    private static void prepare(Object mod) throws Exception
    {
        for (Field field : mod.getClass().getDeclaredFields())
        {
            Object target = Modifier.isStatic(field.getModifiers()) ? null : mod;
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(target, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class))
            {
                // FML picks the proxy class by the running side; this stub always creates the
                // client class.
                field.set(target, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        NetworkMod network = mod.getClass().getAnnotation(NetworkMod.class);
        if (network != null && !network.packetHandler().isInterface())
        {
            IPacketHandler handler = network.packetHandler().getDeclaredConstructor().newInstance();
            for (String channel : network.channels())
            {
                NetworkRegistry.instance().registerChannel(handler, channel, Side.CLIENT);
                NetworkRegistry.instance().registerChannel(handler, channel, Side.SERVER);
            }
        }
        if (network != null && !network.tinyPacketHandler().isInterface())
        {
            ITinyPacketHandler handler = network.tinyPacketHandler().getDeclaredConstructor().newInstance();
            NetworkRegistry.instance().registerTinyPacketHandler(mod.getClass().getAnnotation(Mod.class).modid(), handler);
        }
    }

    /** One host tick: every loaded world ticks, then each player's living update is posted. */
    public static void tick()
    {
        for (in world : new ArrayList<in>(DimensionManager.getWorlds()))
        {
            world.tick();
        }
        for (Object player : new ArrayList<Object>(FMLCommonHandler.instance().getMinecraftServerInstance().playerEntityList))
        {
            // Forge posts this for every living entity as it updates; here only entries of the
            // server's player list get it, after all worlds tick.
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((md) player));
        }
    }
}
