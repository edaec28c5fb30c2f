/*
 * Routes small id-tagged packets: handle sends server-side traffic to handleServerPacket and
 * everything else to handleClientPacket. On the server, each id reads its own fixed field layout
 * from data and acts on it: firing or resetting portals and grabbing or releasing with the held
 * item; setting a portal spawner's colour, owner and power and copying them to its pair; moving a
 * player through a portal; or setting a TileEntityAFP's strengths and power flag together with its
 * pair. Portal lookups and grab state go through the shared RalroNia.proxy.tickHandlerServer. On
 * the client, ids spawn heart particles and refresh another player, swap out keyboard movement
 * input, or play a sound and show a record name.
 */
package ralronia.common.core;

import cpw.mods.fml.common.network.ITinyPacketHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

import ralronia.common.RalroNia;
import ralronia.common.item.ItemRalroNia;
import ralronia.common.item.ItemRalroNiaBlue;
import ralronia.common.tileentity.TileEntityAFP;
import ralronia.common.tileentity.TileEntityPortalMod;

import unnamed.TileEntity;
import unnamed.NetClientHandler;
import unnamed.EntityPlayerSP;
import unnamed.MovementInput;
import unnamed.MovementInputKeyboard;
import unnamed.NetHandler;
import unnamed.EntityPlayerMP;
import unnamed.ServerNetHandler;
import unnamed.Entity;
import unnamed.EntityOtherPlayer;
import unnamed.EntityFireball;
import unnamed.ItemStack;
import unnamed.MapPacket;

public class MapPacketHandler implements ITinyPacketHandler
{
    public MapPacketHandler()
    {
    }

    /**
     * Any handler that is not a ServerNetHandler is cast to NetClientHandler, so the client path
     * assumes that type.
     */
    public void handle(NetHandler nethandler, MapPacket mappacket)
    {
		if(nethandler instanceof ServerNetHandler)
		{
			this.handleServerPacket((ServerNetHandler)nethandler, mappacket.id, mappacket.data, (EntityPlayerMP)nethandler.getPlayer());
		}else{
	        this.handleClientPacket((NetClientHandler)nethandler, mappacket.id, mappacket.data);
		}
    }
    
    public void handleServerPacket(ServerNetHandler handler, short id, byte[] data, EntityPlayerMP player)
    {	
		// Fields must be read in the exact order the sender wrote them; a payload that runs short
		// throws IOException, which the outer catch swallows, dropping the rest of the packet.
		DataInputStream datastream = new DataInputStream(new ByteArrayInputStream(data));

        try
        {
			ItemStack is;
			int i;
			
			TileEntityAFP te;
			
			switch(id)
			{
				case 0:	
					is = player.getHeldItem();
					// readByte is signed, so negative key values also take the portal-firing path
					// below.
					i = datastream.readByte();
					// keys up to 2 fire a portal
					if(i <= 2)
					{
						if(!EntityHelper.shootPortal(player, is, i))return;
						break;
					}
					switch(i)
					{
						case 4:
							// Resets only when the setting equals 1 and the held item is an
							// ItemRalroNia; the two portals are stored in the portals map under
							// s+"1" and s+"2".
							if(RalroNia.getSettings("canResetPortals") == 1 && is != null && is.getItem() instanceof ItemRalroNia)
							{
								String s = player.customName + ":"+RalroNia.getOwnerName(player, player.inventory.currentItem);
								i = datastream.readByte();
								// The second byte is always consumed first, keeping the stream
								// aligned, but damage 5 overrides it: the blue item resets only
								// portal 1, any other item only portal 2. Otherwise 0 resets both,
								// 1 or 2 one each, and any other value none.
								if(is.getItemDamage() == 5)
								{
									i = (is.getItem() instanceof ItemRalroNiaBlue ? 1 : 2);
								}
								if(i == 1 || i == 0)
								{
									TileEntityPortalMod tep = RalroNia.proxy.tickHandlerServer.portals.get(s+"1");
									if(tep != null)
									{
										tep.removePortal();
									}
								}
								if(i == 2 || i == 0)
								{
									TileEntityPortalMod tep = RalroNia.proxy.tickHandlerServer.portals.get(s+"2");
									if(tep != null)
									{
										tep.removePortal();
									}
								}
							}
							break;
						case 5:
							// Key 5 toggles: with something grabbed it releases it, otherwise it
							// tries a new grab.
							Entity grabbed = RalroNia.proxy.tickHandlerServer.getGrabbed(player);
							if(grabbed != null)
							{
								if(grabbed instanceof EntityFireball)
								{
									EntityFireball fireball = (EntityFireball)grabbed;
									// The fireball keeps flying from its current motion, scaled
									// down and pulled slightly down; motion (0.8, 0.4, 0) gives
									// acceleration (0.1, 0.02, 0).
									fireball.accelerationX = fireball.motionX/8.0D;
									fireball.accelerationY = fireball.motionY/8.0D - 0.03D;
									fireball.accelerationZ = fireball.motionZ/8.0D;
								}
								// The grab is cleared whatever is held; only the stop sound
								// depends on holding an ItemRalroNia.
								RalroNia.proxy.tickHandlerServer.setGrabbed(player, null);
								if(player.getHeldItem() != null && player.getHeldItem().getItem() instanceof ItemRalroNia)
								{
									player.worldObj.playSoundAtEntity(player, "pg.object_use_stop_", 0.3F, 1);
								}
								return;
							}else{
								boolean currentItemIsRalroNia = player.getHeldItem() != null && player.getHeldItem().getItem() instanceof ItemRalroNia;
								EntityHelper.tryGrab(player, currentItemIsRalroNia);
							}
							break;
					}break;
				case 1:	// Portal Spawner Event
					int x = datastream.readInt();
					int y = datastream.readInt();
					int z = datastream.readInt();
		
					if (player.worldObj.getBlockId(x, y, z) == RalroNia.blockPortal.blockID)
					{
						TileEntity te1 = player.worldObj.getTileEntity(x, y, z);
						if (te1 != null && te1 instanceof TileEntityPortalMod)
						{
							TileEntityPortalMod spawner = (TileEntityPortalMod)te1;
							// buttonID and the boolean after it are read only once the block and
							// tile entity checks pass. Odd ids give colour 1 and even ids colour
							// 2; for example 8 gives colour 2 and owner username+"_A". An unlisted
							// id falls back to "def", and a negative odd id matches neither branch
							// because -1 % 2 is -1, leaving colour and owner unchanged.
							int buttonID = datastream.readInt();
							
							if(buttonID%2 == 1 && spawner != null)
							{
								spawner.spColour = 1;
								spawner.spOwner = buttonID == 1 ? "def" : buttonID == 3 ? "coopA" : buttonID == 5 ? "coopB" : buttonID == 7 ? player.username+"_A" : buttonID == 9 ? player.username+"_B" : "def";
								// The pair receives the same values so both ends of the spawner
								// agree.
								if(spawner.spPair != null)
								{
									spawner.spPair.spColour = 1;
									spawner.spPair.spOwner = spawner.spOwner;
								}
							}if(buttonID%2 == 0 && spawner != null){
								spawner.spColour = 2;
								spawner.spOwner = buttonID == 2 ? "def" : buttonID == 4 ? "coopA" : buttonID == 6 ? "coopB" : buttonID == 8 ? player.username+"_A" : buttonID == 10 ? player.username+"_B" : "def";
								if(spawner.spPair != null)
								{
									spawner.spPair.spColour = 2;
									spawner.spPair.spOwner = spawner.spOwner;
								}
							}
							spawner.spawnerPowered = datastream.readBoolean();
							if(spawner.spPair != null)
							{
								spawner.spPair.spawnerPowered = spawner.spawnerPowered;
							}
							
							// Both blocks are flagged for update, the pair only when one exists.
							player.worldObj.markBlockForUpdate(spawner.xCoord, spawner.yCoord, spawner.zCoord);
							if(spawner.spPair != null)
							{
								player.worldObj.markBlockForUpdate(spawner.spPair.xCoord, spawner.spPair.yCoord, spawner.spPair.zCoord);
							}
						}
					}
					return;
				case 2:
					x = datastream.readInt();
					y = datastream.readInt();
					z = datastream.readInt();
					double posX = datastream.readDouble();
					double posY = datastream.readDouble();
					double posZ = datastream.readDouble();
					float yaw = datastream.readFloat();
					float pitch = datastream.readFloat();
					double motionX = datastream.readDouble();
					double motionY = datastream.readDouble();
					double motionZ = datastream.readDouble();
					boolean linkUnloaded = datastream.readBoolean();
					
					// Every field is read before this check, so a rejected request still consumes
					// the whole payload.
					TileEntity te1 = player.worldObj.getTileEntity(x, y, z);
					// Only a player within 10 blocks of the portal goes through it, from a position
					// within 10 blocks of where the server has the player.
					if (te1 != null && te1 instanceof TileEntityPortalMod && player.getDistanceSq(x + 0.5D, y + 0.5D, z + 0.5D) < 100.0D && player.getDistanceSq(posX, posY, posZ) < 100.0D)
					{
						TileEntityPortalMod tep = (TileEntityPortalMod)te1;
						// Position and motion are applied before portalEntity, so the portal acts
						// on the client-reported state; rePacket then takes the flag read last.
						player.setPositionAndRotation(posX, posY, posZ, yaw, pitch);
						player.motionX = motionX;
						player.motionY = motionY;
						player.motionZ = motionZ;
						tep.portalEntity(player);
						tep.rePacket = linkUnloaded;
					}
					return;
				case 3:
					// This inner try prints the stack trace on a short payload, unlike the other
					// ids, which fail silently.
					try
					{
						x = datastream.readInt();
						y = datastream.readInt();
						z = datastream.readInt();

						// The block must be loaded, be blockMulti and hold a TileEntityAFP; the
						// three values are read only when a pair exists, so an unpaired block
						// leaves them unread.
						if (player.worldObj.blockExists(x, y, z) && player.worldObj.getBlockId(x, y, z) == RalroNia.blockMulti.blockID && player.worldObj.getTileEntity(x, y, z) != null && player.worldObj.getTileEntity(x, y, z) instanceof TileEntityAFP)
						{
							te = (TileEntityAFP)player.worldObj.getTileEntity(x, y, z);

							if (te.pair != null)
							{
								te.strHori = datastream.readDouble();
								te.pair.strHori = te.strHori;
								te.strVert = datastream.readDouble();
								te.pair.strVert = te.strVert;
								te.needsPower = datastream.readBoolean();
								te.pair.needsPower = te.needsPower;
								player.worldObj.markBlockForUpdate(te.xCoord, te.yCoord, te.zCoord);
								player.worldObj.markBlockForUpdate(te.pair.xCoord, te.pair.yCoord, te.pair.zCoord);
							}
						}
					}catch (IOException ioexception) {
						ioexception.printStackTrace();
					}
					return;
			}    		
		}catch (IOException ioexception1){}
    }
    @SideOnly(Side.CLIENT)
    public void handleClientPacket(NetClientHandler nethandler, short id, byte[] data)
    {
		DataInputStream datastream = new DataInputStream(new ByteArrayInputStream(data));

        try
        {
        	Entity ent;
	        EntityPlayerSP thePlayer;
        	int i,j,k;
        	String recordName;
        	
        	switch(id)
        	{
           	case 0:
				// The packet carries two entity ids. The first gets 11 heart particles spread up
				// to 1 block either side horizontally and 0 to 1 block up, each with small
				// Gaussian velocity; if it is missing, the second id is still read.
				ent = Minecraft.getInstance().theWorld.getEntityByID(datastream.readInt());

				if(ent != null)
				{
					for (int i1 = 0; i1 < 11; ++i1)
		            {
		                double d = ent.worldObj.rand.nextGaussian() * 0.02D;
		                double d1 = ent.worldObj.rand.nextGaussian() * 0.02D;
		                double d2 = ent.worldObj.rand.nextGaussian() * 0.02D;
		                ent.worldObj.spawnParticle("heart", ent.posX + (double)(ent.worldObj.rand.nextFloat() * 2.0F) - 1.0D, ent.posY + (double)ent.worldObj.rand.nextFloat(), ent.posZ + (double)(ent.worldObj.rand.nextFloat() * 2.0F) - 1.0D, d, d1, d2);
		            }
				}
				ent = Minecraft.getInstance().theWorld.getEntityByID(datastream.readInt());
				// The second id is refreshed only when it resolves to another player.
				if( ent instanceof EntityOtherPlayer)
				{
					EntityOtherPlayer player = (EntityOtherPlayer)ent;
					player.updateStatus();
				}
        		return;
        	case 1:
				thePlayer = Minecraft.getInstance().thePlayer;
				
				// Acts only when the setting equals 1 and the game is not paused. The instanceof
				// check keeps a repeat packet from storing the plain MovementInput replacement
				// over the saved keyboard input.
				if(RalroNia.getSettings("afpLocksKeys") == 1 && !thePlayer.settings.paused)
				{
					RalroNia.proxy.tickHandlerClient.AFPed = true;
					
					if( thePlayer.movementInput instanceof MovementInputKeyboard)
					{
						RalroNia.proxy.tickHandlerClient.playerInput = thePlayer.movementInput;
						thePlayer.movementInput = new MovementInput();
					}
				}
        		return;
        	case 2:
        		i = datastream.readInt();
        		j = datastream.readInt();
        		k = datastream.readInt();
	
        		// Three ints give the sound position; a UTF string then names the record shown in
        		// the in-game GUI.
        		Minecraft.getInstance().theWorld.playSound("pg.turret_wife_serenade", i, j, k);
        		recordName = datastream.readUTF();
        		Minecraft.getInstance().ingameGUI.setRecordPlaying(recordName);
        		return;
        	}
        }catch (IOException ioexception1){}
    }

}
