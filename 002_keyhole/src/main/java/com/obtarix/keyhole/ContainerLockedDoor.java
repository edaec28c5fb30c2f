/*
 * Builds the same slot layout and shift-click rules as ContainerKeyholeKey, but for a
 * TileEntityLockedDoor and an la player inventory. Slot 0 belongs to the door's tile entity at 80,
 * 35, container indices 1 to 27 map to player slots 9 to 35, and indices 28 to 36 map to player
 * slots 0 to 8. Unlike the keyhole container, it adds no step when the container closes, and its
 * access check returns false when no tile entity was supplied.
 */
package com.obtarix.keyhole;

import unnamed.la;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerLockedDoor extends rq {
	private TileEntityLockedDoor teLockedDoor;

	public ContainerLockedDoor(la playerInventory, TileEntityLockedDoor tileEntityLockedDoor) {
		this.teLockedDoor = tileEntityLockedDoor;
        this.a(new sr(this.teLockedDoor, 0, 80, 35));
        
        int inventoryTop = 84;

        int row;
        int column;

        // Example: row 1, column 2 maps player slot 2 + 9 + 9 = 20 to position 44, 102.
        for (row = 0; row < 3; ++row)
            for (column = 0; column < 9; ++column)
                this.a(new sr(playerInventory, column + row * 9 + 9, 8 + column * 18, inventoryTop + row * 18));

        // The row variable serves here as the column of the single bottom row.
        for (row = 0; row < 9; ++row)
            this.a(new sr(playerInventory, row, 8 + row * 18, 142));        
	}
	
	public ur b(qx player, int slotID)
    {
        ur retStack = null;
        sr clickedSlot = (sr)this.c.get(slotID);

        if (clickedSlot != null && clickedSlot.d())
        {
            
            ur stack = clickedSlot.c();
            retStack = stack.l();

            if (slotID == 0)
            {

                if (!this.a(stack, 1, 37, true))
                {
                    return null;
                }

            }
            else
            {

                sr keySlot = (sr) this.c.get(0);

                // Slot 0 holds one key at most, so a shift-click into it is refused while it is
                // occupied.
                if (keySlot.d())
                {
                    return null;
                }
                	
                // stack.a(1) with range 0 to 1 sends one unit into slot 0 and nowhere else.
                if(!this.a(stack.a(1), 0, 1, true))
                {
                    return null;
                }

            }

            if (stack.a == 0)
            {
                clickedSlot.c(null);
            }
            else
            {
            	clickedSlot.e();
            }

            // If the count did not change, no transfer happened, and null is returned without
            // calling clickedSlot.a.
            if (stack.a == retStack.a) {            			
                return null;
            }
            clickedSlot.a(player, stack);
            
        }

        return retStack;
    }

	@Override
	public boolean a(qx entityplayer) {
		if(this.teLockedDoor == null){ 
			return false;
		} else {
			return this.teLockedDoor.a_(entityplayer);
		}
	}	
}
