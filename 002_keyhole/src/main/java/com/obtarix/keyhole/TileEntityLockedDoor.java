package com.obtarix.keyhole;

import unnamed.any;
import unnamed.la;
import unnamed.qx;
import unnamed.ur;

/**
 * The lower half of a locked door: one slot, which holds the key that opens it.
 */
public class TileEntityLockedDoor extends any implements la {
	
	/**
	 * One slot only; any index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	private ur[] inventory = new ur[1];
	
	public ur getKeyItem() {
		return a(0);
	}
	
	public int k_() {
		return inventory.length;
	}
	
	public ur a(int slot) {
		return inventory[slot];
	}
	
	public void a(int slot, ur stack) {
		inventory[slot] = stack;
	}
	
	/**
	 * Usable while this tile is still at its position and the player is within 8 blocks.
	 */
	public boolean a_(qx player) {
		// 64.0 is 8 squared, and the 0.5 offsets measure from the block's centre.
		return k.q(l, m, n) == this && player.e((double)l + 0.5D, (double)m + 0.5D, (double)n + 0.5D) <= 64.0D;
	}
}
