package ralronia.common.tileentity;

import ralronia.common.RalroNia;

import unnamed.Entity;
import unnamed.TileEntity;
import unnamed.any;

/**
 * One block of a two-block portal or portal spawner. Both blocks share the owner and colour; the
 * lower block is the base, and a portal's base links both ways to the base of the portal of the
 * same owner and the other colour.
 */
public class TileEntityPortalMod extends any
{
	public boolean isSpawner;
	public boolean isPortal;
	public boolean isPowered;
	public boolean spawnerPowered;
	public boolean rePacket;
	/**
	 * Default owner; spawners set by buttons 0 to 2, 11 and 12 keep it.
	 */
	public String spOwner = "def";
	public int spColour;
	/** The other block of the same portal or spawner. */
	public TileEntityPortalMod spPair;
	/**
	 * Held only on the base; getLink always reads the base's, so both blocks report one link.
	 */
	private TileEntityPortalMod link;

	public TileEntityPortalMod getBase()
	{
		// Without a pair a block is its own base.
		return spPair != null && spPair.yCoord < yCoord ? spPair : this;
	}

	public TileEntityPortalMod getLink()
	{
		return getBase().link;
	}

	/** Links this portal to the portal of the same owner and the other colour in its world, if any. */
	public void findLink()
	{
		TileEntityPortalMod base = getBase();
		for (TileEntity te : worldObj.getLoadedTileEntities())
		{
			if (te instanceof TileEntityPortalMod)
			{
				TileEntityPortalMod other = (TileEntityPortalMod)te;
				// Colours are 1 and 2, so 3 - colour is the other one. Owners match ignoring case;
				// the first match wins, and no match leaves the link unchanged.
				if (other == other.getBase() && other.isPortal && other.spColour == 3 - base.spColour && other.spOwner.equalsIgnoreCase(base.spOwner))
				{
					base.link = other;
					other.link = base;
					return;
				}
			}
		}
	}

	/** Takes both blocks of this portal out of the world and the shot portals, and unlinks its partner. */
	public void removePortal()
	{
		TileEntityPortalMod base = getBase();
		if (base.link != null)
		{
			// Clears the partner's side so it no longer reports this portal.
			base.link.link = null;
		}
		// Collection.remove takes out only the first entry holding this base.
		RalroNia.proxy.tickHandlerServer.portals.values().remove(base);
		if (spPair != null)
		{
			worldObj.setBlockWithNotify(spPair.xCoord, spPair.yCoord, spPair.zCoord, 0);
		}
		worldObj.setBlockWithNotify(xCoord, yCoord, zCoord, 0);
	}

	/** Moves the entity to the linked portal, keeping its motion and look. */
	public void portalEntity(Entity entity)
	{
		TileEntityPortalMod link = getLink();
		if (link != null)
		{
			// Centred on the linked base's block in x and z; motion is not touched here and the
			// look is passed back unchanged.
			entity.setPositionAndRotation(link.xCoord + 0.5D, link.yCoord, link.zCoord + 0.5D, entity.rotationYaw, entity.rotationPitch);
		}
	}
}
