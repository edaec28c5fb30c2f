/*
 * Handles custom packets sent to the server; only a leading byte of 0 is acted on. That packet
 * carries a client's settings: the server compares item and record ids and a list of disabled mod
 * parts with its own, and kicks the player on any mismatch. Otherwise it stores the player's four
 * cHex values, sends world properties, exchanges cHex entries with the other players, sends the
 * grab map, updates the overlay and seeds progression from saved data. updatePlayerCHexes and
 * updateGrabbed build the outgoing "RalroNia" packets, tagged 1 and 2 in their first byte.
 */
package ralronia.common.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import ralronia.common.RalroNia;

import unnamed.DataTag;
import unnamed.NetworkManager;
import unnamed.CustomPacket;
import unnamed.EntityPlayerMP;
import unnamed.Entity;
import unnamed.EntityPlayer;

public class PacketHandlerServer implements IPacketHandler
{
	public void onPacketData(NetworkManager manager, CustomPacket packet, Player plyr)
	{
		EntityPlayerMP player = (EntityPlayerMP)plyr;

		DataInputStream datastream = new DataInputStream(new ByteArrayInputStream(packet.data));
		try
		{
			switch (datastream.readByte())
			{
				case 0:
					// Two leading ints are read and discarded so the fields after them line up.
					datastream.readInt();
					datastream.readInt();
					// kick2 counts only while the STORAGECUBES part is enabled on the server.
					boolean kick1 = RalroNia.getSettings("itemIdIndex") != datastream.readInt();
					boolean kick2 = RalroNia.getSettings("recordIdIndex") != datastream.readInt()
							&& RalroNia.isModPartEnabled(RalroNia.EnumModPart.STORAGECUBES);
					boolean kick3 = false;

					int BcHex1 = datastream.readInt();
					int BcHex2 = datastream.readInt();
					int PcHex1 = datastream.readInt();
					int PcHex2 = datastream.readInt();
					
					Settings.getSettingsInt("modPartsDisabled");
					// A count byte is followed by that many mod-part indexes. Entries of -1 are
					// skipped, and kick3 is set if any listed part is enabled here; for example
					// {-1, 3} kicks only when part 3 is enabled.
					int[] list = new int[datastream.readByte()];
					for(int i = 0; i < list.length; i++)
					{
						list[i] = datastream.readByte();																	
					}
					
					for(int i = 0; i < list.length; i++)
					{
						if(list[i] == -1) continue;
						if( RalroNia.isModPartEnabled(RalroNia.getModPartEnum(list[i])))
						{
							kick3 = true;
							break;
						}
					}
					
					RalroNia.console("Recieved client info from " + player.username);
    				if(kick1 || kick2 || kick3)
    				{
    					// The message reports the first mismatch in order: item ids, then record
    					// ids, otherwise the mod-part (block) message.
    					String message = (kick1 
    						? "Item IDs does not match server! "
								+ "Server ID is " + RalroNia.getSettings("itemIdIndex")
							: kick2 
	    						? "Record IDs does not match server! "
									+ "Server ID is " + RalroNia.getSettings("recordIdIndex")
	    					: "Block IDs does not match server! "
		    						+ "Ask the server admin for their block IDs");
    					player.playerNetServerHandler.kickPlayerFromServer("Portal Gun: "+message);
    				}else{
    					// The four values are stored under the username plus _A1, _A2, _B1 and
    					// _B2; updatePlayerCHexes reads them back.
    					RalroNia.cHex.put(player.username + "_A1", BcHex1);
    					RalroNia.cHex.put(player.username + "_A2", BcHex2);
    					
    					RalroNia.cHex.put(player.username + "_B1", PcHex1);
    					RalroNia.cHex.put(player.username + "_B2", PcHex2);
    					
    					PacketDispatcher.sendPacketToPlayer(Settings.getWorldPropsAsPacket(), player);
    					
    					updatePlayerCHexes(player);
    					updateGrabbed(player);
    					RalroNia.updateOverlay(null, player.username);
    					// Progression is seeded only when saved data exists and the player has no
    					// entry yet: {saved _SP value, 0}, with hasFallen taken from the saved
    					// _Fallen flag.
    					if(RalroNia.proxy.tickHandlerServer.data != null && RalroNia.proxy.tickHandlerServer.potatosProgression.get(player.username) == null)
    					{
							DataTag tag = RalroNia.proxy.tickHandlerServer.data;
							RalroNia.proxy.tickHandlerServer.potatosProgression.put(player.username, new int[]{tag.getInteger(player.username+"_SP"),0});
							RalroNia.proxy.tickHandlerServer.hasFallen.put(player.username, tag.getBoolean(player.username+"_Fallen"));
						}
    				}
    				return;
			}
		}catch(IOException ex) {}
	}
	
	public void updatePlayerCHexes(EntityPlayerMP player)
	{
		// Two sends follow. First, this player's four entries go to every other player, compared
		// by reference; that packet writes an int 1 after the leading byte.
		List players = FMLCommonHandler.instance().getMinecraftServerInstance().getConfigurationManager().playerEntityList;
		
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(bytes);
	    	
			stream.writeByte(1);
			stream.writeInt(1);
			stream.writeUTF(player.username + "_A1");
			stream.writeInt( RalroNia.getCHex(player.username + "_A1"));
			stream.writeUTF(player.username + "_A2");
			stream.writeInt( RalroNia.getCHex(player.username + "_A2"));
			stream.writeUTF(player.username + "_B1");
			stream.writeInt( RalroNia.getCHex(player.username + "_B1"));
			stream.writeUTF(player.username + "_B2");
			stream.writeInt( RalroNia.getCHex(player.username + "_B2"));
	    	
	    	for(int i = 0; i < players.size(); i++)
	    	{
	    		if(players.get(i) != player)
	    		{
	    			PacketDispatcher.sendPacketToPlayer(new CustomPacket("RalroNia", bytes.toByteArray()), (Player)players.get(i));
	    		}
	    	}
		}catch(IOException e){}
		
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(bytes);
	    	
			stream.writeByte(1);
			
    		// Second, the whole cHex map goes to the joining player in chunks. Each chunk starts
    		// with byte 1 and ends with "#endPacket". The size check runs after each entry, so a
    		// chunk can pass 32000 bytes by one entry plus the marker.
    		for(Map.Entry<String, Integer> e : RalroNia.cHex.entrySet())
    		{
    			stream.writeUTF(e.getKey());
    			stream.writeInt(e.getValue());
    			if(bytes.toByteArray().length > 32000)
    			{
    				stream.writeUTF("#endPacket");
        			PacketDispatcher.sendPacketToPlayer(new CustomPacket("RalroNia", bytes.toByteArray()), player);
    				bytes = new ByteArrayOutputStream();
    				stream = new DataOutputStream(bytes);
    				
    				stream.writeByte(1);
    			}
    		}
    		stream.writeUTF("#endPacket");
			PacketDispatcher.sendPacketToPlayer(new CustomPacket("RalroNia", bytes.toByteArray()), player);
		}catch(IOException e){}
	}
	public void updateGrabbed(EntityPlayerMP player)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(bytes);
	    	
			stream.writeByte(2);
			
			// Layout: byte 2, the entry count, then a pair of ints per entry, the grabbing
			// player's entityId and the grabbed entity's; only this player receives it.
			stream.writeInt(RalroNia.proxy.tickHandlerServer.grabMap.entrySet().size());
    		for(Map.Entry<EntityPlayer, Entity> e : RalroNia.proxy.tickHandlerServer.grabMap.entrySet())
    		{
    			stream.writeInt(e.getKey().entityId);
    			stream.writeInt(e.getValue().entityId);
    		}
			PacketDispatcher.sendPacketToPlayer(new CustomPacket("RalroNia", bytes.toByteArray()), player);
		}catch(IOException e){}
	}
}
