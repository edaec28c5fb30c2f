package com.obtarix.keyhole;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.CustomPacket;

/**
 * Sends block changes made on the server to every client: a type byte (0 metadata, 1 door sound),
 * the position and the metadata.
 */
public class KHPacketSender {
	
	public static final String CHANNEL = "Keyhole";
	
	public static void notifyMetaChange(int x, int y, int z, int meta) {
		send(0, x, y, z, meta);
	}
	
	public static void playDoorSound(int x, int y, int z) {
		// Meta 0 pads the sound packet so both types share the 17-byte layout, 1 + 4 × 4.
		send(1, x, y, z, 0);
	}
	
	private static void send(int type, int x, int y, int z, int meta) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		try {
			stream.writeByte(type);
			stream.writeInt(x);
			stream.writeInt(y);
			stream.writeInt(z);
			stream.writeInt(meta);
		} catch (IOException e) {
			// Writing to a byte array does not fail; the catch only satisfies the checked
			// exception.
			throw new IllegalStateException(e);
		}
		// Every player gets it, wherever they are.
		PacketDispatcher.sendPacketToAllPlayers(new CustomPacket(CHANNEL, bytes.toByteArray()));
	}
}
