/*
 * Implements a keyhole block that keeps its state in a TileEntityKeyhole. On the effective server
 * side, it stores an item stack thrown into it as the inserted item when none is stored yet. A
 * right-click by a player holding the tile entity's key item (same c field and j() value) sets the
 * power flag, plays a click and sends the new metadata to clients. Method b clears the flag again
 * with a lower-pitched click. Face textures and both redstone queries read that flag. The metadata
 * is set from the placer's facing and selects which horizontal side is the front.
 */
package com.obtarix.keyhole;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Random;

import unnamed.agi;
import unnamed.akb;
import unnamed.amq;
import unnamed.any;
import unnamed.aoe;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockKeyhole extends akb {
	
	/**
	 * Texture indices: sideID for every non-front face, frontIDoff and frontIDon for the front
	 * face while unpowered or powered.
	 */
	private int sideID = 2;
	private int frontIDoff = 0;
	private int frontIDon = 1;
	
	/**
	 * Static, so every keyhole shares one throw window, which starts when the class loads.
	 */
	private static long lastThrowTime = System.currentTimeMillis();
	
	/**
	 * Minimum gap in milliseconds between two accepted throws.
	 */
	private static final int THROW_BUFFER = 50;
	
	public BlockKeyhole(int par1) {
		super(par1, agi.q);
		b(true);
	}
	
	/**
	 * This 75 is also passed to world.a when the keyhole is activated.
	 */
	public int r_() {
		return 75;
	}
	
	public String getTextureFile() {
		return KHCommonProxy.TERRAIN_PNG;
	}
	
	/*** World Selection Overrides ***/
	
	@Override
	public aoe e(yc world, int x, int y, int z) {
		// Insets the box by 0.0025 on every side, so for x=10 it spans 10.0025 to 10.9975.
		float offst = 0.0025f;
		return aoe.a((float)x+offst, (float)y+offst, (float)z+offst, (float)(x+1)-offst, (float)(y+1)-offst, (float)(z+1)-offst);
	}
	
	@Override
	public aoe b_(yc world, int x, int y, int z) {
		float offst = 0.0025f;
		return aoe.a((float)x+offst, (float)y+offst, (float)z+offst, (float)(x+1)-offst, (float)(y+1)-offst, (float)(z+1)-offst);
	}
	
	/**
	 * The timestamp is refreshed before the entity type is checked, so any entity reaching this
	 * code, even a non-item, restarts the 50 ms window.
	 */
	public void a(yc world, int x, int y, int z, lq entity) {
		
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			
			// Make sure at least THROW_BUFFER milliseconds have passed since the last item was thrown into the Keyhole
			if (Math.abs(System.currentTimeMillis()-lastThrowTime)>THROW_BUFFER) {
				
				// Taken as a fresh reading after the check, not reusing the value compared above.
				lastThrowTime = System.currentTimeMillis();
				
				// Make sure this is an item and not an XP Orb.
				if (entity instanceof px) {
					
					px entityItem = (px)entity;
					
					// Get tile entity
					any tileEntity = world.q(x, y, z);
					if (tileEntity!=null && tileEntity instanceof TileEntityKeyhole) {
						
						TileEntityKeyhole te = (TileEntityKeyhole)tileEntity;
						
						// If a key is not currently inserted
						if (te.getInsertedItem() == null) {
							
							// Insert the dropped item stack
							te.setInsertedItem(entityItem.d());
							
							entityItem.x();
						}
					}
			    }
			}
		}
	}
	
	public void b(yc world, int x, int y, int z, Random rand) {
		// Requires a TileEntityKeyhole at this position; the cast is unchecked.
		TileEntityKeyhole te= (TileEntityKeyhole)world.q(x, y, z);
		// Clicks only on an actual change from powered to unpowered, at pitch 0.5 against 0.6 on
		// activation.
		if (te.isProvidingPower()) {
			te.setProvidingPower(false);
			world.a((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, "random.click", 0.3F, 0.5F);
		}
		// Same update sequence as activation: world.f with the block id, then the current metadata
		// to clients, then the proxy update.
		world.f(x, y, z, Keyhole.blockKeyhole.cm);
		KHPacketSender.notifyMetaChange(x, y, z, world.h(x, y, z));
		KHCommonProxy.updateBlock(world, x, y, z);
	}
	
	/**
	 * Top (1) and bottom (0) are never the front; the front is the horizontal side equal to the
	 * metadata. For example, with meta 5, side 5 gives frontIDon while powered and frontIDoff
	 * otherwise, while side 2 gives sideID.
	 */
	public int d(ym blockAccess, int x, int y, int z, int side) {
		
		if (side == 1)
			return sideID;
			
		if (side == 0)
			return sideID;
		
		int meta = blockAccess.h(x, y, z);
		
		if (side != meta)
			return sideID;
		
		TileEntityKeyhole te = (TileEntityKeyhole)blockAccess.q(x, y, z);
		
		return te.isProvidingPower() ? frontIDon : frontIDoff;
	}
	
	/**
	 * Without world access, this overload treats side 3 as the front and always shows it
	 * unpowered.
	 */
	public int a(int side) {
		
		if (side==1)
			return sideID;
		
		if (side==0)
			return sideID;
		
		if (side==3)
			return frontIDoff;
		
		return sideID;
	}
	
	/**
	 * Returns true on both sides whether or not the key matched; only an unpowered keyhole reacts,
	 * so repeated clicks don't replay the sound.
	 */
	public boolean a(yc world, int x, int y, int z, qx entityplayer, int par6, float par7, float par8, float par9)
    {
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
			TileEntityKeyhole te = (TileEntityKeyhole)world.q(x, y, z);
			
			// If player is holding the key to be inserted
			if (playerIsHoldingItem(entityplayer, te.getKeyItem())) {
				
				// If Keyhole was not triggered
				if (!te.isProvidingPower()) {
					
					// Set Keyhole state to triggered
					te.setProvidingPower(true);
					
					// Play item insertion sound
					world.a((double)te.l + 0.5D, (double)te.m + 0.5D, (double)te.n + 0.5D, "random.click", 0.3F, 0.6F);
					world.a(x, y, z, Keyhole.blockKeyhole.cm, Keyhole.blockKeyhole.r_());
					world.f(x, y, z, Keyhole.blockKeyhole.cm);
					KHPacketSender.notifyMetaChange(x, y, z, world.h(x, y, z));
					KHCommonProxy.updateBlock(world, x, y, z);
				}
			}
			
			return true;
		}
		return true;
    }
	
	public void addCreativeItems(ArrayList itemList) {
		// One keyhole stack with damage value 0.
		itemList.add(new ur(Keyhole.blockKeyhole.cm, 1, 0));
	}
	
	/**
	 * Later tests override earlier ones, so a solid-neighbour result on the east/west axis beats
	 * north/south. For example, amq.q set only for the north block gives 3, and set for north and
	 * east but not west gives 4. With no match, it stays 3.
	 */
	private void setKeyholeDefaultDirection(yc world, int x, int y, int z)
    {
        int idNorth = world.a(x, y, z - 1);
        int idSouth = world.a(x, y, z + 1);
        int idWest = world.a(x - 1, y, z);
        int idEast = world.a(x + 1, y, z);
        byte direction = 3;

        if (amq.q[idNorth] && !amq.q[idSouth])
        {
            direction = 3;
        }

        if (amq.q[idSouth] && !amq.q[idNorth])
        {
            direction = 2;
        }

        if (amq.q[idWest] && !amq.q[idEast])
        {
            direction = 5;
        }

        if (amq.q[idEast] && !amq.q[idWest])
        {
            direction = 4;
        }

        world.c(x, y, z, direction);
    }
	
	@Override
	public void g(yc world, int x, int y, int z) {
        super.g(world, x, y, z);
        // Runs after the superclass handling; the placer-facing method can still overwrite this
        // value.
        setKeyholeDefaultDirection(world, x, y, z);
    }
	
	public void a(yc world, int x, int y, int z, int l, int m) {
		
		Random r = new Random();
		float xOffst = r.nextFloat()*0.8f+0.1f;
		float yOffst = r.nextFloat()*0.8f+0.1f;
		float zOffst = r.nextFloat()*0.8f+0.1f;
		
		px eiBlock = new px(world, (double)(x+xOffst), (double)(y+yOffst), (double)(z+zOffst), new ur(Keyhole.blockKeyhole, 1));
		float subt = 0.05f;
		eiBlock.w = (float)r.nextGaussian()*subt;
		eiBlock.x = (float)r.nextGaussian()*subt+0.2F;
		eiBlock.y = (float)r.nextGaussian()*subt;
		
		KHCommonProxy.updateBlock(world, x, y, z);
	}
    
    @Override
    public void a(yc world, int x, int y, int z, md livingEntity)
    {
    	// Turns the entity's z field into quarter turns (90 per turn), passes the value plus 0.5
    	// through ke.c and masks it with &3 to 0–3. The result maps 0→2, 1→5, 2→3, 3→4.
    	int facing = ke.c((double)(livingEntity.z * 4.0F / 360.0F) + 0.5D) & 3;
    	
    	if (facing == 0)
            world.c(x, y, z, 2);

        if (facing == 1)
            world.c(x, y, z, 5);

        if (facing == 2)
            world.c(x, y, z, 3);

        if (facing == 3)
            world.c(x, y, z, 4);
        
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
        	// Open GUI
        	if (livingEntity instanceof qx) {
        		qx ep = (qx)livingEntity;
        		// GUI id 1 opens only on the server and only when the placer is a qx.
        		ep.openGui(Keyhole.instance, 1, world, x, y, z);
        	}
        }

    }
	
	/**
	 * Only a player holding this keyhole's key gets a nonzero value (1.0); a null player gets 0.
	 */
	public float a(qx player, yc world, int x, int y, int z) {
		
		if (player == null)
			return 0;
		
		TileEntityKeyhole te = (TileEntityKeyhole)world.q(x, y, z);
		
		if (playerIsHoldingItem(player, te.getKeyItem()))
			return 1.0f;
		
		return 0.0f;
	}
	
	/**
	 * Reads the stack at index p.bJ.c of p.bJ.a. It matches on field c and on j() only, and
	 * returns false if the player, the held stack or the key is null.
	 */
	public static boolean playerIsHoldingItem(qx p, ur j) {
		
		if (p != null) {
			ur playerHeldItem = p.bJ.a[p.bJ.c];
			if (playerHeldItem != null) {
				if (j != null) {
					if (playerHeldItem.c == j.c) {
						if (playerHeldItem.j() == j.j())
							return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Ignores side, so the power flag is reported the same on all six sides, as in b below.
	 */
	public boolean c(ym blockAccess, int x, int y, int z, int side) {
		TileEntityKeyhole te = (TileEntityKeyhole)blockAccess.q(x, y, z);
		return te.isProvidingPower();
	}
	
	public boolean b(ym world, int x, int y, int z, int side) {
		TileEntityKeyhole te = (TileEntityKeyhole)world.q(x, y, z);
		return (te.isProvidingPower());
	}
	
    public boolean c() {
        return true;
    }
    
    public boolean isBlockNormalCube(yc world, int x, int y, int z)
    {
        return false;
    }
    
    public boolean canConnectRedstone(ym world, int x, int y, int z, int meta) {
    	return true;
    }
    
    public any a(yc world) {
    	// A new tile entity is made on every call.
    	return new TileEntityKeyhole();
    }

	@Override
	public boolean i() {
		return true;
	}

}
