package com.obtarix.keyhole;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.any;
import unnamed.qx;
import unnamed.yc;

/**
 * Gives the key-slot container of the tile entity at the position: id 1 for a keyhole, id 2 for
 * a locked door. There are no client screens.
 */
public class KHGuiHandler implements IGuiHandler {
	
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The tile may be missing or of another type; then neither check matches and null is
		// returned, so no GUI opens.
		any te = ((yc)world).q(x, y, z);
		
		if (id == 1 && te instanceof TileEntityKeyhole)
			return new ContainerKeyholeKey(((qx)player).bJ, (TileEntityKeyhole)te);
		
		// A TileEntityKeyhole passes this check too, since it extends TileEntityLockedDoor; only
		// the id picks the container.
		if (id == 2 && te instanceof TileEntityLockedDoor)
			return new ContainerLockedDoor(((qx)player).bJ, (TileEntityLockedDoor)te);
		
		return null;
	}
	
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
