package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.Block;
import unnamed.ModLoader;
import unnamed.TileEntity;

/** Stand-in for FML's registry of blocks and tile entities. */
public class GameRegistry
{
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();

    public static void registerBlock(Block block)
    {
        ModLoader.registerBlock(block);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tile, String id)
    {
        // A repeated id silently overwrites here, while the game throws on a duplicate id.
        tileEntities.put(id, tile);
    }
}
