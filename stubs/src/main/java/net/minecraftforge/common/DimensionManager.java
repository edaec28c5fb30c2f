package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import unnamed.aas;
import unnamed.in;

/** Stand-in for Forge's dimension registry: provider types, dimensions and their loaded worlds. */
public class DimensionManager
{
    private static final Map<Integer, Class<? extends aas>> providers = new HashMap<Integer, Class<? extends aas>>();
    private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();
    private static final Map<Integer, in> worlds = new HashMap<Integer, in>();

    static
    {
        registerProviderType(0, aas.class, true);
        registerDimension(0, 0);
    }

    /** False, and nothing changes, when the type is taken. */
    public static boolean registerProviderType(int type, Class<? extends aas> provider, boolean keepLoaded)
    {
        if (providers.containsKey(type))
        {
            return false;
        }
        providers.put(type, provider);
        return true;
    }

    public static void registerDimension(int dimension, int type)
    {
        if (dimensions.containsKey(dimension))
        {
            throw new IllegalArgumentException("Dimension " + dimension + " is already registered");
        }
        dimensions.put(dimension, type);
    }

    /** Makes the dimension's world from a new provider of its type. */
    public static void initDimension(int dimension)
    {
        Integer type = dimensions.get(dimension);
        if (type == null)
        {
            throw new IllegalArgumentException("No dimension " + dimension);
        }
        try
        {
            aas provider = providers.get(type).getDeclaredConstructor().newInstance();
            provider.h = dimension;
            worlds.put(dimension, new in(provider));
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static in getWorld(int dimension)
    {
        return worlds.get(dimension);
    }

    public static java.util.Collection<in> getWorlds()
    {
        return worlds.values();
    }

    /** The host drops every loaded world, as at a new start. */
    public static void unloadWorlds()
    {
        worlds.clear();
    }
}
