/*
 * Builds a key container for a TileEntityKeyhole, with slot 0 from the tile entity and the
 * player's 36 inventory slots at container indices 1 to 36: 27 main slots, then 9 at y 142. The
 * shift-click method b moves slot 0 into 1 to 37, or one unit from any other slot into slot 0 only
 * while slot 0 is empty. Closing calls super first and then closeKeyholeGUI with the tile entity's
 * l, m and n.
 */
package com.obtarix.keyhole;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerKeyholeKey extends rq {
	private TileEntityKeyhole teKeyhole;

	public ContainerKeyholeKey(qw playerInventory, TileEntityKeyhole tileEntityKeyhole) {
		this.teKeyhole = tileEntityKeyhole;
		this.a(new sr(this.teKeyhole, 0, 80, 35));

		for(int i = 0; i < 3; ++i) {
			for(int j = 0; j < 9; ++j) {
				this.a(new sr(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for(int i = 0; i < 9; ++i) {
			this.a(new sr(playerInventory, i, 8 + i * 18, 142));
		}
	}

	public ur b(qx player, int slotID) {
		ur retStack = null;
		sr clickedSlot = (sr) this.c.get(slotID);

		if (clickedSlot != null && clickedSlot.d()) {

			ur stack = clickedSlot.c();
			retStack = stack.l();

			if (slotID == 0) {

				if (!this.a(stack, 1, 37, true)) {
					return null;
				}

			} else {

				sr keySlot = (sr) this.c.get(0);

				if (keySlot.d()) {
					return null;
				}

				// The range 0 to 1 covers only slot 0, and stack.a(1) limits the move to one unit.
				if (!this.a(stack.a(1), 0, 1, true)) {
					return null;
				}

			}

			if (stack.a == 0) {
				clickedSlot.c(null);
			} else {
				clickedSlot.e();
			}
			

			// An unchanged count means nothing moved, so null is returned and clickedSlot.a is
			// skipped.
			if (stack.a == retStack.a) {
				return null;
			}
			
			clickedSlot.a(player, stack);
		}

		return retStack;
	}

	public boolean a(qx entityplayer) {
		return this.teKeyhole.a_(entityplayer);
	}

	public void b(qx player) {
		super.b(player);
		KHCommonProxy.closeKeyholeGUI(player, this.teKeyhole, this.teKeyhole.l, this.teKeyhole.m, this.teKeyhole.n);
	}
}
