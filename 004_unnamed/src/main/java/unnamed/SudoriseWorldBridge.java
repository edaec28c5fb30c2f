/*
 * Registers the Sudorise dimension with Forge at mod initialisation and puts a single
 * SudoriseDoorHandler on the event bus, so all players share its state.
 */
package unnamed;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

@Mod(
        modid = "SudoriseWorldBridge",
        name = "Sudorise World Bridge",
        version = "1.0.4",
        dependencies = "required-after:DimensionalDoors;required-after:RalroNia"
)
@NetworkMod(clientSideRequired = true, serverSideRequired = true)
public final class SudoriseWorldBridge
{
    public static final int DIMENSION_ID = 124;
    public static final int PROVIDER_TYPE_ID = 124;

    @Mod.Init
    public void initialize(FMLInitializationEvent event)
    {
        // registerProviderType returns false when the ID is taken, and true asks Forge to keep the
        // dimension loaded. Throwing stops startup rather than replacing another provider.
        if (!DimensionManager.registerProviderType(PROVIDER_TYPE_ID, SudoriseWorldProvider.class, true))
        {
            throw new IllegalStateException("Provider type " + PROVIDER_TYPE_ID
                    + " is already registered; refusing to replace it");
        }
        // The dimension is registered after its provider type exists.
        DimensionManager.registerDimension(DIMENSION_ID, PROVIDER_TYPE_ID);
        MinecraftForge.EVENT_BUS.register(new SudoriseDoorHandler());

        FMLLog.info("[SudoriseWorldBridge] Registered dimension %d with seed %d",
                DIMENSION_ID, SudoriseWorldProvider.SUDORISE_SEED);
    }
}
