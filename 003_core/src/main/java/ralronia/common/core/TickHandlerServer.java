package ralronia.common.core;

import java.util.HashMap;
import java.util.Map;

import ralronia.common.tileentity.TileEntityPortalMod;

import unnamed.DataTag;
import unnamed.Entity;
import unnamed.EntityPlayer;

/** The server's state: placed portals, grabbed entities and each player's saved progress. */
public class TickHandlerServer
{
	/** Shot portals by owner and colour: "<customName>:<owner><colour>". */
	public Map<String, TileEntityPortalMod> portals = new HashMap<String, TileEntityPortalMod>();
	/**
	 * At most one grabbed entity per player; a player may itself be grabbed by another.
	 */
	public Map<EntityPlayer, Entity> grabMap = new HashMap<EntityPlayer, Entity>();
	/** The saved progress, when there is any. */
	public DataTag data;
	public Map<String, int[]> potatosProgression = new HashMap<String, int[]>();
	public Map<String, Boolean> hasFallen = new HashMap<String, Boolean>();

	public Entity getGrabbed(EntityPlayer player)
	{
		return grabMap.get(player);
	}

	/**
	 * Null releases the grab, so getGrabbed then returns null.
	 */
	public void setGrabbed(EntityPlayer player, Entity grabbed)
	{
		if (grabbed == null)
		{
			grabMap.remove(player);
		}else{
			grabMap.put(player, grabbed);
		}
	}
}
