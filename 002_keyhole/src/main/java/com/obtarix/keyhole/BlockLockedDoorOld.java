/*
 * Runs a two-cell locked door block whose lower and upper cells share state through their
 * metadata. The upper cell carries bit 8, and its bit 1 is read as the hinge flag. getFullMetadata
 * merges both cells into one value, and getState and setDoorRotation turn a cell's state into the
 * float values passed to this.a before the overrides at 96, 101 and 288 call super. The
 * interaction method at 198 flips the open bit in both cells only when the player's selected stack
 * matches the key held by the lower cell's TileEntityLockedDoor, and the method at 64 uses the
 * same match. Calls made on an upper cell are forwarded to the cell below when that cell holds
 * this block.
 */
package com.obtarix.keyhole;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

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

public class BlockLockedDoorOld extends akb {
       
    /**
     * Static, so every instance shares these values; the texture method at 42 returns only one of
     * the two.
     */
    private static int botId = 3;
    private static int topId = 4;
    
    protected BlockLockedDoorOld(int i, agi material) {
        super(i, material);
        
        this.cl = BlockLockedDoorOld.botId;
        float halfWidth = 0.5F;
        float height = 1.0F;
        // With halfWidth 0.5 and height 1 this passes 0, 0, 0, 1, 1, 1.
        this.a(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, height, 0.5F + halfWidth);

        
    }
    
    public String getTextureFile() {
        return KHCommonProxy.TERRAIN_PNG;
    }

    /**
     * Sides 0 and 1, and any side where the test at 45 holds, return botId; otherwise bit 8 of
     * meta picks topId over botId.
     */
    public int a(int side, int meta) {
    	if (side != 0 && side != 1) {
            int state = this.getState(meta);
            // Example: meta 2 gives getState (2-1)&3 = 1, so the left operand is false; side 2 <=
            // 3 is true, and false ^ true returns botId.
            if ((state == 0 || state == 2) ^ side <= 3) {
               return BlockLockedDoorOld.botId;
            } else {
               int textureOffset = state / 2 + (side & 1 ^ state);
               textureOffset += (meta & 4) / 4;

               int iconIndex = (meta & 8) == 0 ? botId : topId;

               return iconIndex;
            }
         } else {
            return BlockLockedDoorOld.botId;
         }
    }
    
    public ur getPickBlock(aoh target, yc world, int x, int y, int z) {
        return new ur(Keyhole.itemLockedDoor);
    }
    
    /**
     * Returns 0 for a null player, otherwise 0.1 only while the key matches; an upper cell reads
     * the tile entity of the cell below.
     */
    public float a(qx player, yc world, int x, int y, int z) {
    	if(player == null) { return 0.f; }
    	
    	TileEntityLockedDoor te;
    	
    	if (world.a(x, y - 1, z) == Keyhole.blockLockedDoor.cm)
        {
            te = (TileEntityLockedDoor) world.q(x, y - 1, z);
        } else {
        	te = (TileEntityLockedDoor) world.q(x, y, z);
        }

    	ur keyItem = te.getKeyItem();
    	if(playerIsHoldingItem(player, keyItem)) {
    		return 1 / 10F;
    	} else {
    		return 0.f;
    	}     	        		        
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

    /**
     * Both overrides first call the method at 106, so the state of this cell is set before super
     * builds its result.
     */
    public aoe b_(yc world, int x, int y, int z) {
      this.a(world, x, y, z);
      return super.b_(world, x, y, z);
    }

    public aoe e(yc world, int x, int y, int z) {
      this.a(world, x, y, z);
      return super.e(world, x, y, z);
    }

    /**
     * Uses only this cell's own metadata; getState yields 0 to 3, so bits 4 and 16 are clear in
     * the value setDoorRotation receives.
     */
    public void a(ym iblockaccess, int i, int j, int k) {
        int meta = iblockaccess.h(i, j, k);
        int newState = this.getState(meta);
        this.setDoorRotation(newState);
    }

      /**
       * Bits 0 and 1 of the merged value hold the orientation, and bit 4 holds the open flag.
       */
      public int getDoorOrientation(ym iblockaccess, int i, int j, int k) {
        return this.getFullMetadata(iblockaccess, i, j, k) & 3;
      }

      public boolean isDoorOpen(ym iblockaccess, int i, int j, int k) {
        return (this.getFullMetadata(iblockaccess, i, j, k) & 4) != 0;
      }

      /**
       * After a first call with 0, 0, 0, 1, 2, 1, one of twelve slab shapes 0.1875 thick is chosen
       * by the low two bits, bit 4 and bit 16; e.g. i = 1 passes 0, 0, 0, 1, 1, thickness.
       */
      private void setDoorRotation(int i) {
        float thickness = 0.1875F;
        this.a(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F);
        int orientation = i & 3;
        boolean open = (i & 4) != 0;
        boolean hingeFlipped = (i & 16) != 0;
        if(orientation == 0) {
          if(open) {
            if(!hingeFlipped) {
              this.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
            } else {
              this.a(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
            }
          } else {
            this.a(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
          }
        } else if(orientation == 1) {
          if(open) {
            if(!hingeFlipped) {
              this.a(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            } else {
              this.a(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
            }
          } else {
            this.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
          }
        } else if(orientation == 2) {
          if(open) {
            if(!hingeFlipped) {
              this.a(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
            } else {
              this.a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, thickness);
            }
          } else {
            this.a(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
          }
        } else if(orientation == 3) {
          if(open) {
            if(!hingeFlipped) {
              this.a(0.0F, 0.0F, 0.0F, thickness, 1.0F, 1.0F);
            } else {
              this.a(1.0F - thickness, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            }
          } else {
            this.a(0.0F, 0.0F, 1.0F - thickness, 1.0F, 1.0F, 1.0F);
          }
        }

      }
      
      /**
       * Reads player.bJ.a at index player.bJ.c; a match needs both stacks non-null with equal c
       * and equal j(), so a null key never matches.
       */
      private boolean playerIsHoldingItem(qx player, ur stack) {
    	  if(player != null) {
    		  ur playerHeldItem = player.bJ.a[player.bJ.c];
    		  if(playerHeldItem != null && stack != null && playerHeldItem.c == stack.c && playerHeldItem.j() == stack.j()) {
    			  return true;
    		  }    		  
    	  }
    	  
    	  return false;
      }

      /**
       * Example: a lower cell 5 with an upper cell 9 gives 5&7 = 5, bit 8 clear, and 9&1 set, so
       * the result is 5|16 = 21.
       */
      public int getFullMetadata(ym iblockaccess, int i, int j, int k) {
        int meta = iblockaccess.h(i, j, k);
        boolean isTop = (meta & 8) != 0;
        int bottomMeta = 0;
        int topMeta = 0;
        if(isTop) {
          bottomMeta = iblockaccess.h(i, j - 1, k);
          topMeta = meta;
        } else {
          bottomMeta = meta;
          topMeta = iblockaccess.h(i, j + 1, k);
        }

        boolean hingeFlipped = (topMeta & 1) != 0;
        return bottomMeta & 7 | (isTop?8:0) | (hingeFlipped?16:0);
      }

      /**
       * On any side other than the server, returns true and changes nothing; an upper cell hands
       * the call to the lower cell so the lower cell's tile entity supplies the key.
       */
      public boolean a(yc world, int i, int j, int k, qx entityPlayer, int facing, float clickX, float clickY, float clickZ) {
        
    	if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
        {  
    	  if (world.a(i, j - 1, k) == cm)
          {
    		  a(world, i, j - 1, k, entityPlayer, facing, clickX, clickY, clickZ);
            return true;
          }
    	  
    	  TileEntityLockedDoor teDoor = (TileEntityLockedDoor)world.q(i, j, k);
    	  ur keyItem = teDoor.getKeyItem();
    	  

    	  if(playerIsHoldingItem(entityPlayer, keyItem)) {
	          // Example: fullMeta 21 gives 21&7 = 5, then 5^4 = 1, so the lower cell gets 1 and
	          // the upper cell gets 9.
	          int fullMeta = this.getFullMetadata(world, i, j, k);
	          // Keeps the orientation bits and flips the open bit. Bit 3 and the hinge bit are
	          // dropped; the top half gets bit 3 back.
	          int newMeta = fullMeta & 7;
	          newMeta ^= 4;
	          world.c(i, j, k, newMeta);
	          world.e(i, j, k, i, j, k);
	          // The upper cell is written from the same newMeta, so its bit 1 becomes bit 1 of the
	          // orientation rather than keeping its earlier value.
	          world.c(i, j + 1, k, newMeta | 8);
	          world.e(i, j, k, i, j + 1, k);
	          world.a(entityPlayer, 1003, i, j, k, 0);
    	  }     	  
    	  return true;
        } else {
        	return true;
        }
      }

      public int a(Random random) {
        return 0;
      }

      /**
       * An upper cell recurses to the lower one, so only the lower branch builds entityItem and
       * each door yields a single one.
       */
      public void a(yc world, int x, int y, int z, int oldBlockID, int oldBlockMeta) {
    	  int meta = world.h(x, y, z);
          if((meta & 8) != 0) {
          	if (world.a(x, y - 1, z) == this.cm) {
          		this.a(world, x, y - 1, z, oldBlockID, oldBlockMeta);
          	}
          } else {
        	  float xOffset, yOffset, zOffset;
        	  Random r = new Random();
        	  // Each offset falls in [0.1, 0.9), which keeps the position inside the cell.
        	  xOffset = r.nextFloat() * 0.8F + 0.1F;
        	  yOffset = r.nextFloat() * 0.8F + 0.1F;
        	  zOffset = r.nextFloat() * 0.8F + 0.1F;  
        	  
        	  px entityItem = new px(world, (double)((float)x + xOffset), (double)((float)y + yOffset), (double)((float)z + zOffset), new ur(Keyhole.itemLockedDoor));
              float force = 0.05F;
              entityItem.w = (double)((float)r.nextGaussian() * force);
              // Only the middle field gets the fixed 0.2 added to its Gaussian term scaled by
              // 0.05.
              entityItem.x = (double)((float)r.nextGaussian() * force + 0.2F);
              entityItem.y = (double)((float)r.nextGaussian() * force);
              world.d(entityItem);      	  
              world.f(x, y, z, Keyhole.blockLockedDoor.cm);
        	  
          }
      }

      /**
       * A lower cell is cleared with world.e when the cell above is not this block or when world.v
       * is false below; in the second case the cell above is cleared too.
       */
      public void a(yc world, int x, int y, int z, int neighborID) {
    	int meta = world.h(x, y, z);
    	if((meta & 8) == 0) {
    		boolean removed = false;
    		if (world.a(x, y + 1, z) != this.cm) {
    			world.e(x, y, z, 0);
    			removed = true;
    		}

    		if (!world.v(x, y - 1, z)) {
    			world.e(x, y, z, 0);
    			removed = true;
    		if (world.a(x, y + 1, z) == this.cm) {
    			world.e(x, y + 1, z, 0);
    		} }
    		
    		// this.c runs only when something was cleared and world.I is false.
    		if (removed && !world.I) {
    			this.c(world, x, y, z, meta, 0);
    	} } else {
    		if (world.a(x, y - 1, z) != this.cm) {
    			world.e(x, y, z, 0);
    	} if (neighborID > 0 && neighborID != this.cm) {
    			this.a(world, x, y - 1, z, neighborID);
      } }
      }

      public int a(int meta, Random random, int fortune) {
        // Upper cells return 0, so only the lower cell yields Keyhole.itemLockedDoor.cj.
        return (meta & 8) != 0?0:Keyhole.itemLockedDoor.cj;
      }

      public aoh a(yc world, int i, int j, int k, aoj startVec, aoj endVec) {
        this.a(world, i, j, k);
        return super.a(world, i, j, k, startVec, endVec);
      }

      public int getState(int i) {
        // Subtraction binds tighter than &: i = 0 gives (0-1)&3 = 3, and i = 5 has bit 4 set and
        // gives 5&3 = 1.
        return (i & 4) == 0?i - 1 & 3:i & 3;
      }

      /**
       * Returns true when world.a is 0, when p[id] is null or when block.cB.j() holds; otherwise
       * only for y below world.P() - 1.
       */
      public boolean d(yc world, int x, int y, int z) {
        int id = world.a(x, y, z);
        if(id == 0) {
          return true;
        } else {
          amq block = p[id];
          if(block != null) {
            if(block.cB.j()) {
              return true;
            } else {
              return y < world.P() - 1 ? true : false;
            }
          } else {
            return true;
          }
        }
      }

      public static boolean isOpen(int i) {
        // Tests bit 4 of a raw value, the same bit that isDoorOpen reads from the merged value.
        return (i & 4) != 0;
      }

      public int q_() {
        return 1;
      }

      public any a(yc world) {
        // Each call returns a new TileEntityLockedDoor.
        return new TileEntityLockedDoor();
      }
  
}
