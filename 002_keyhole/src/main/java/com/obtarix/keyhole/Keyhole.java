package com.obtarix.keyhole;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import unnamed.agi;

/**
 * The keyhole mod: a keyhole block that powers redstone while its key is used on it, and a locked
 * door that only its key opens. Both keep their key in a tile entity set through a GUI.
 */
@Mod(modid = "Keyhole", name = "Keyhole", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, channels = {KHPacketSender.CHANNEL}, packetHandler = KHPacketHandler.class)
public class Keyhole {
	
	@Mod.Instance("Keyhole")
	public static Keyhole instance;
	
	// Both sides load the same proxy class.
	@SidedProxy(clientSide = "com.obtarix.keyhole.KHCommonProxy", serverSide = "com.obtarix.keyhole.KHCommonProxy")
	public static KHCommonProxy proxy;
	
	public static BlockKeyhole blockKeyhole;
	public static BlockLockedDoor blockLockedDoor;
	public static ItemLockedDoor itemLockedDoor;
	
	@Mod.Init
	public void load(FMLInitializationEvent event) {
		// Blocks and item must exist before they are registered below; 700 and 701 are their ids.
		blockKeyhole = new BlockKeyhole(700);
		blockLockedDoor = new BlockLockedDoor(701, agi.e);
		itemLockedDoor = new ItemLockedDoor(700, agi.e);
		
		GameRegistry.registerBlock(blockKeyhole);
		GameRegistry.registerBlock(blockLockedDoor);
		// TileEntityKeyhole extends TileEntityLockedDoor but is registered under its own name, so
		// each class keeps its own.
		GameRegistry.registerTileEntity(TileEntityKeyhole.class, "Keyhole");
		GameRegistry.registerTileEntity(TileEntityLockedDoor.class, "LockedDoor");
		
		// GUI 1 sets a keyhole's key, GUI 2 a locked door's key.
		NetworkRegistry.instance().registerGuiHandler(this, new KHGuiHandler());
		proxy.registerRenderers();
	}
}
