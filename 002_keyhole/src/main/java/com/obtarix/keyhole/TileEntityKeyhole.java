package com.obtarix.keyhole;

import unnamed.ur;

/**
 * A keyhole has the locked door's one slot; its key is taken from that slot when its GUI closes.
 * It also holds an item thrown into it and whether it gives power.
 */
public class TileEntityKeyhole extends TileEntityLockedDoor {
	
	/**
	 * This field, not the inherited slot, backs getKeyItem here, so the key counts only once
	 * setKeyItem is called.
	 */
	private ur keyItem;
	/**
	 * Kept apart from the key.
	 */
	private ur insertedItem;
	private boolean providingPower;
	
	public ur getKeyItem() {
		return keyItem;
	}
	
	public void setKeyItem(ur key) {
		keyItem = key;
	}
	
	public ur getInsertedItem() {
		return insertedItem;
	}
	
	public void setInsertedItem(ur item) {
		insertedItem = item;
	}
	
	public boolean isProvidingPower() {
		return providingPower;
	}
	
	public void setProvidingPower(boolean power) {
		providingPower = power;
	}
}
