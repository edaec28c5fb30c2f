/*
 * Implements a two-block locked door whose lower half holds the TileEntityLockedDoor with the key.
 * Bits 0–1 of the metadata give orientation, bit 2 marks open and bit 3 marks the top half. A
 * right-click with the key flips bit 2 on both halves, sends each new value through KHPacketSender
 * and plays the door sound. Bounds are recomputed from metadata before every box or ray query
 * through a(ym…) and setDoorRotation. Neighbour changes set a removed flag when the upper half is
 * missing or world.t is false below; the lower half then runs c(...) unless world.I is set.
 */
package com.obtarix.keyhole;

import java.util.ArrayList;
import java.util.Random;

import unnamed.agi;
import unnamed.akb;
import unnamed.amq;
import unnamed.any;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockLockedDoor extends akb {
	
	/**
	 * Top-half texture index 3; the bottom half uses the index 16 further on, which is 19.
	 */
	private static int topId = 3;
	private static int botId = topId+16;
	
	protected BlockLockedDoor(int i, agi material) {
		super(i, material);
		
		cl = topId;
		
		float subt = 0.5f;
		float dub = 1.0f;
		
		// With subt 0.5 and dub 1.0, this starts as a full 0–1 cube.
		a(0.5f-subt, 0.0f, 0.5f-subt, 0.5f+subt, dub, 0.5f+subt);
	}
	
	public String getTextureFile() {
		return KHCommonProxy.TERRAIN_PNG;
	}
	
	/**
	 * Works on this block's own metadata. Top and bottom faces always use the bottom texture. On
	 * certain sides, chosen by orientation and open state, both indices shift by one. For example,
	 * meta 1 closed on side 3 gives 4 for a top half (meta 9) and 20 for a bottom half.
	 */
	public int d(ym blockAccess, int x, int y, int z, int side) {
		
		int fullMeta = blockAccess.h(x, y, z);
		
		int meta = fullMeta & 3;
		
		boolean open = (fullMeta & 4) > 0;
		
		int tTop = topId;
		int tBot = botId;
		
		if (side==1 || side==0) return tBot;
		
		if (meta==0) {
			if (open) {
				if (side==2) {
					tTop++;
					tBot++;
				}
			} else {
				if (side==5) {
					tTop++;
					tBot++;
				}
			}
		}
		
		if (meta==1) {
			if (open) {
				if (side==2 || side==3 || side==5) {
					tTop++;
					tBot++;
				}
			} else {
				if (side==3) {
					tTop++;
					tBot++;
				}
			}
		}
		
		if (meta==2) {
			if (open) {
				if (side==4 || side==5 || side==3) {
					tTop++;
					tBot++;
				}
			} else {
				if (side==2 || side==3 || side==4) {
					tTop++;
					tBot++;
				}
			}
		}
		
		if (meta==3) {
			if (open) {
				if (side==4) {
					tTop++;
					tBot++;
				}
			} else {
				if (side==2 || side==4 || side==5) {
					tTop++;
					tBot++;
				}
			}
		}
		
		boolean top = (fullMeta & 8) > 0;
		
		return top ? tTop : tBot;
	}
	
	public ur getPickBlock(aoh target, yc world, int x, int y, int z) {
		return new ur(Keyhole.itemLockedDoor);
	}
	
	public float a(qx player, yc world, int x, int y, int z) {
		
		if (player == null)
			return 0;
		
		TileEntityLockedDoor te;
		
		// The key lives in the lower half, so a top half reads the tile entity of the door block
		// below.
		if (world.a(x, y-1, z) == Keyhole.blockLockedDoor.cm) {
			te = (TileEntityLockedDoor)world.q(x, y-1, z);
		} else {
			te = (TileEntityLockedDoor)world.q(x, y, z);
		}
		
		if (playerIsHoldingItem(player, te.getKeyItem()))
			return 1.0f;
		
		return 0.0f;
	}
	
	public boolean c() {
		return false;
	}

	public boolean b() {
		return false;
	}

	public int d() {
		return 0;
	}
	
	/*** World Selection Overrides ***/
	
	@Override
	public aoe b_(yc world, int x, int y, int z) {
		// Bounds are refreshed before the superclass builds the box, so it matches the current
		// open state.
		a(world, x, y, z);
		return super.b_(world, x, y, z);
	}
	
	@Override
	public aoe e(yc world, int x, int y, int z) {
		a(world, x, y, z);
		return super.e(world, x, y, z);
	}
	
	/*** Custom Methods ***/
	
	public void a(ym blockAccess, int x, int y, int z) {
		setDoorRotation(getState(blockAccess.h(x, y, z)));
	}
	
	public int getDoorOrientation(ym blockAccess, int x, int y, int z) {
		return getFullMetadata(blockAccess, x, y, z) & 3;
	}
	
	public boolean isDoorOpen(ym blockAccess, int x, int y, int z) {
		return (getFullMetadata(blockAccess, x, y, z) & 4) != 0;
	}
	
	/**
	 * Thickness 3/16 (0.1875). getState always returns 0–3, so the 1×2×1 bounds set first are
	 * always replaced by a slab. Orientation 1, for example, spans x 0.8125–1.
	 */
	public void setDoorRotation(int orientation) {
		
		float rot = 0.1875f;
		
		a(0.0f, 0.0f, 0.0f, 1.0f, 2.0f, 1.0f);
		
		if (orientation==0)
			a(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, rot);
		if (orientation==1)
			a(1.0f-rot, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
		if (orientation==2)
			a(0.0f, 0.0f, 1.0f-rot, 1.0f, 1.0f, 1.0f);
		if (orientation==3)
			a(0.0f, 0.0f, 0.0f, rot, 1.0f, 1.0f);
	}
	
	
	
	private boolean playerIsHoldingItem(qx p, ur j) {
		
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
	
	// Combines the lower half's metadata with the top flag (8) and the upper half's bit 0 (16)
	public int getFullMetadata(ym blockaccess, int x, int y, int z)
    {
        // Example: a top half with meta 13 over a lower half with meta 5 gives 5&7 | 8 | 16 = 29.
        int meta = blockaccess.h(x, y, z);
        boolean isTop = (meta & 8) != 0;
        int bottomMeta;
        int topMeta;

        if (isTop)
        {
            bottomMeta = blockaccess.h(x, y - 1, z);
            topMeta = meta;
        }
        else
        {
            bottomMeta = meta;
            topMeta = blockaccess.h(x, y + 1, z);
        }

        boolean topBit = (topMeta & 1) != 0;
        return bottomMeta & 7 | (isTop ? 8 : 0) | (topBit ? 16 : 0);
    }
	
	/*** Interaction Methods ***/
	
    public boolean a(yc world, int x, int y, int z, qx entityplayer, int par6, float par7, float par8, float par9)
    {
        int meta = world.h(x, y, z);

        // A top half forwards the click to the lower half when that is also this block, and
        // reports true either way.
        if ((meta & 8) != 0)
        {
            if (world.a(x, y - 1, z) == cm)
            {
                a(world, x, y - 1, z, entityplayer, par6, par7, par8, par9);
            }

            return true;
        }
        else
        {
        	TileEntityLockedDoor teDoor = (TileEntityLockedDoor)world.q(x, y, z);
        	
        	ur keyItem = teDoor.getKeyItem();
        	
        	if (playerIsHoldingItem(entityplayer, keyItem)) {
        		
        		if (world.a(x, y + 1, z) == cm)
                {
                    // The lower-half meta has bit 3 clear here, so +8 just adds the top flag. For
                    // example, meta 1 (closed, orientation 1) becomes 5 below and 13 above. The
                    // top half is written first, then the lower one.
                    world.c(x, y + 1, z, (meta ^ 4) + 8);
                    KHCommonProxy.updateBlock(world, x, y, z);
                    KHPacketSender.notifyMetaChange(x, y + 1, z, (meta ^ 4) + 8);
                    a(world, x, y + 1, z);
                }

                world.c(x, y, z, meta ^ 4);
                KHCommonProxy.updateBlock(world, x, y, z);
                KHPacketSender.notifyMetaChange(x, y, z, meta ^ 4);
                a(world, x, y, z);
                world.e(x, y - 1, z, x, y, z);
                KHPacketSender.playDoorSound(x, y, z);
        	}

            return true;
        }
    }

    public int a(Random random) {
        return 0;
    }
    
    public void a(yc world, int x, int y, int z, int l, int m) {
	    
    	int fullMeta = world.h(x, y, z);
    	
    	// A top half forwards to the lower half when one exists and makes no item itself.
    	if ((fullMeta&8)!=0) {
    		
    		if (world.a(x, y-1, z) == cm) {
    			a(world, x, y-1, z, l, m);
    		}
    		
    		return;
    	}
		
		Random r = new Random();
		// Each offset lies between 0.1 and 0.9 inside the block.
		float xOffst = r.nextFloat()*0.8f+0.1f;
		float yOffst = r.nextFloat()*0.8f+0.1f;
		float zOffst = r.nextFloat()*0.8f+0.1f;
		
		px eiDoor = new px(world, (double)(x+xOffst), (double)(y+yOffst), (double)(z+zOffst), new ur(Keyhole.itemLockedDoor));
	    float subt = 0.05f;
		eiDoor.w = (float)r.nextGaussian()*subt;
		eiDoor.x = (float)r.nextGaussian()*subt+0.2F;
		eiDoor.y = (float)r.nextGaussian()*subt;
	    
		world.f(x, y, z, Keyhole.blockLockedDoor.cm);
	}
    
    public void a(yc world, int x, int y, int z, int l) {
    	
    	int fullMeta = world.h(x, y, z);
    	
    	if ((fullMeta&8)!=0) {

    		if (world.a(x, y-1, z) != cm) {
    			world.e(x, y, z, 0);
    		}
    		
    		if (l > 0 && amq.p[l].i()) {
    			a(world, x, y-1, z, l);
    		}
    	} else {
    		// Set when the upper half is missing or world.t is false for the block beneath.
    		boolean removed = false;

            if (world.a(x, y + 1, z) != cm)
            {
                world.e(x, y, z, 0);
                removed = true;
            }

            if (!world.t(x, y - 1, z))
            {
                world.e(x, y, z, 0);
                removed = true;

                if (world.a(x, y + 1, z) == cm)
                {
                    world.e(x, y + 1, z, 0);
                    world.a(x, y + 1, z, world.q(x, y, z));
                }
            }

            if (removed)
            {
                if (!world.I)
                {
                    c(world, x, y, z, fullMeta, 0);
                }
            }
            else if (l > 0 && amq.p[l].i())
            {
                boolean powered = world.B(x, y, z) || world.B(x, y + 1, z);
            }
    	}
		
        // Recomputes bounds here and for any door half directly above or below.
        a(world, x, y, z);
        
        if (world.a(x, y-1, z) == cm) {
            a(world, x, y-1, z);
		}
		
		if (world.a(x, y+1, z) == cm) {
			a(world, x, y+1, z);
		}
    }
    
    public ArrayList getBlockDropped(yc world, int x, int y, int z, int metadata, int fortune)
    {
        ArrayList list = new ArrayList();
        
        // Only a metadata value with bit 3 clear (a lower half) yields one door item, so a broken
        // door drops a single item.
        if ((metadata&8)==0)
        	list.add(new ur(Keyhole.itemLockedDoor, 1));
        
        return list;
    }
    
    @Override
    public aoh a(yc world, int x, int y, int z, aoj start, aoj end) {
    	// Bounds are refreshed before the superclass runs the start–end trace.
    	a(world, x, y, z);
    	return super.a(world, x, y, z, start, end);
    }
    
    /**
     * An open door keeps its orientation, while a closed one uses the orientation minus one. For
     * example, closed meta 0 gives (0−1)&3 = 3, and top-half meta 8 gives 7&3 = 3.
     */
    public int getState(int fullMeta) {
    	if ((fullMeta&4)==0)
    		return (fullMeta-1) & 3;
    	else
    		return fullMeta & 3;
    }
    
    /**
     * True when the id is 0, when p holds no block for it, when block.cB.j() holds, or when y is
     * below world.P()−1.
     */
    public boolean d(yc world, int x, int y, int z) {
    	
    	int blockId = world.a(x, y, z);
    	
    	if (blockId == 0)
    		return true;
    	
    	amq block = p[blockId];
    	
    	if (block != null) {
    		
    		if (block.cB.j())
    			return true;
    		
    		if (y < world.P()-1)
    			return true;
    		
    		return false;
    		
    	} else {
    		return true;
    	}
    }
    
    /**
     * Static form of the bit-2 test in isDoorOpen, applied to a raw metadata value.
     */
    public static boolean isOpen(int fullMeta) {
    	
    	return (fullMeta&4)!=0;
    }

	public int q_() {
		return 1;
	}

    public any a(yc world) {
    	// A new tile entity is made on every call.
    	return new TileEntityLockedDoor();
    }
	
}
