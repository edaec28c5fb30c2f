/*
 * Applies the packets KHPacketSender writes to the client's world and ignores them on any other
 * side. The fields are read back in the same order they were written.
 */
package com.obtarix.keyhole;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

import unnamed.CustomPacket;
import unnamed.NetworkManager;
import unnamed.yc;

/**
 * The client side of KHPacketSender: sets the sent metadata in the client's world, or plays the
 * door sound there.
 */
public class KHPacketHandler implements IPacketHandler {
	
	public void onPacketData(NetworkManager manager, CustomPacket packet, Player player) {
		if (FMLCommonHandler.instance().getEffectiveSide() != Side.CLIENT)
			return;
		
		DataInputStream stream = new DataInputStream(new ByteArrayInputStream(packet.data));
		try {
			// A byte, then x, y, z and meta as ints. A packet too short for these makes a read
			// throw, which is rethrown unchecked.
			int type = stream.readByte();
			int x = stream.readInt();
			int y = stream.readInt();
			int z = stream.readInt();
			int meta = stream.readInt();
			yc world = Minecraft.getInstance().theWorld;
			
			// Only type 0 sets metadata. Every other type, not just 1, takes the door-sound call
			// and leaves meta unused.
			if (type == 0)
				world.c(x, y, z, meta);
			else
				world.f(1003, x, y, z, 0);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
