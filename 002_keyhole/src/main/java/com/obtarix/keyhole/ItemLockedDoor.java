/*
 * Places a two-cell locked door when used on the top face of a block, writing the lower cell one
 * above the clicked block and the upper cell above that. The facing from entityplayer.z picks a
 * direction of 0 to 3, and neighbouring doors or a count of world.t results can shift it and add
 * 4. Both cells are written between setting world.r to true and back to false, and the stack count
 * then drops by one. On the server, GUI 2 is opened at the lower cell.
 */
package com.obtarix.keyhole;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.agi;
import unnamed.amq;
import unnamed.ke;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemLockedDoor extends up {

	private agi doorMaterial;
	
	public ItemLockedDoor(int id, agi material) {
		super(id);		 
		doorMaterial = material;
		// ck is set to 64 in the constructor.
		ck = 64;
	}

	public String getTextureFile() {		
		return KHCommonProxy.ITEMS_PNG;
	}
	
	public boolean a(ur itemstack, qx entityplayer, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (side != 1)
        {
            return false;
        }
        else
        {
            ++y;
            amq block = Keyhole.blockLockedDoor;

            // If block.b rejects the cell, nothing is written and the stack is unchanged.
            if (!block.b(world, x, y, z))
            {
                return false;
            }
            else
            {
                // For z = 0 the argument passed to ke.c is (180*4/360) - 0.5 = 1.5; the & 3 keeps
                // the result within 0 to 3.
                int direction = ke.c((double)((entityplayer.z + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
                
                byte xOffset = 0;
                byte zOffset = 0;

                // Direction 0 steps +z, 1 steps -x, 2 steps -z and 3 steps +x.
                if (direction == 0)
                {
                    zOffset = 1;
                }

                if (direction == 1)
                {
                    xOffset = -1;
                }

                if (direction == 2)
                {
                    zOffset = -1;
                }

                if (direction == 3)
                {
                    xOffset = 1;
                }
                
                // Each count is 0 to 2, from the two cells at door height on that side.
                int solidCountBehind = (world.t(x - xOffset, y, z - zOffset) ? 1 : 0) + (world.t(x - xOffset, y + 1, z - zOffset) ? 1 : 0);
                int solidCountFront = (world.t(x + xOffset, y, z + zOffset) ? 1 : 0) + (world.t(x + xOffset, y + 1, z + zOffset) ? 1 : 0);
                boolean doorBehind = world.a(x - xOffset, y, z - zOffset) == block.cm || world.a(x - xOffset, y + 1, z - zOffset) == block.cm;
                boolean doorFront = world.a(x + xOffset, y, z + zOffset) == block.cm || world.a(x + xOffset, y + 1, z + zOffset) == block.cm;
                boolean flipHinge = false;

                // A door of this block behind and none in front always flips the hinge; otherwise
                // more world.t hits in front than behind flips it.
                if (doorBehind && !doorFront)
                {
                    flipHinge = true;
                }
                else if (solidCountFront > solidCountBehind)
                {
                    flipHinge = true;
                }

                if (flipHinge)
                {
                    // Example: direction 0 flipped gives (0-1)&3 = 3, plus 4 = 7, so the lower
                    // cell gets 7 and the upper cell gets 15.
                    direction = direction - 1 & 3;
                    direction += 4;
                }
                
                // Do the actual placing
                world.r = true;
                world.d(x, y, z, block.cm, direction);
                world.d(x, y + 1, z, block.cm, direction + 8);
                Keyhole.blockLockedDoor.a(world, x, y, z, entityplayer);
                world.r = false;
                                  
                // world.h is called for both cells only after world.r is reset.
                world.h(x, y, z, block.cm);
                world.h(x, y + 1, z, block.cm);
                --itemstack.a;   

                
                // Try to open the GUI
                if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
                {
                	entityplayer.openGui(Keyhole.instance, 2, world, x, y, z);                	
                }
                              
                return true;
            }
        }
    }
}
