package ralronia.common.core;

import ralronia.common.RalroNia;
import ralronia.common.tileentity.TileEntityPortalMod;

import unnamed.Entity;
import unnamed.EntityPlayerMP;
import unnamed.ItemStack;
import unnamed.World;

/** What the portal gun does to the world: shooting portals and grabbing entities. */
public class EntityHelper
{
	/** The unit vector the player looks along. */
	private static double[] look(Entity entity)
	{
		double yaw = Math.toRadians(entity.rotationYaw);
		double pitch = Math.toRadians(entity.rotationPitch);
		// Yaw 0, pitch 0 gives (0, 0, 1), looking along +z; yaw 90 gives (-1, 0, 0), yaw 270 gives
		// (1, 0, 0), yaw 180 about (0, 0, -1); pitch -90 gives (0, 1, 0), straight up.
		return new double[] {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
	}

	/**
	 * Shoots a portal of the colour from the player's eyes: the first block hit within 64 blocks
	 * gets a two-block portal in the cell the shot came from. It replaces the owner's older portal
	 * of that colour and links to the owner's portal of the other colour. False when nothing is
	 * hit, the shot starts inside a block or the cell above is taken.
	 */
	public static boolean shootPortal(EntityPlayerMP player, ItemStack is, int colour)
	{
		World world = player.worldObj;
		double[] look = look(player);
		// Starts as the eye cell, so a block hit at d = 0 fails the air check below: a shot from
		// inside a block places nothing.
		int[] face = cell(player, look, 0);
		// Up to 1280 samples 0.05 apart; the first solid cell ends the search.
		for (double d = 0; d < 64; d += 0.05D)
		{
			int[] at = cell(player, look, d);
			if (world.getBlockId(at[0], at[1], at[2]) != 0)
			{
				// The portal goes in face, the last air cell before the hit, and needs the cell
				// above it free too.
				if (world.getBlockId(face[0], face[1], face[2]) != 0 || world.getBlockId(face[0], face[1] + 1, face[2]) != 0)
				{
					return false;
				}
				String ownerName = RalroNia.getOwnerName(player, player.inventory.currentItem);
				String owner = player.customName + ":" + ownerName;
				TileEntityPortalMod old = RalroNia.proxy.tickHandlerServer.portals.get(owner + colour);
				// Removing first also clears the partner's link to the old portal, so findLink
				// below can relink the partner to this one.
				if (old != null)
				{
					old.removePortal();
				}
				world.setBlockWithNotify(face[0], face[1], face[2], RalroNia.blockPortal.blockID);
				world.setBlockWithNotify(face[0], face[1] + 1, face[2], RalroNia.blockPortal.blockID);
				TileEntityPortalMod base = (TileEntityPortalMod)world.getTileEntity(face[0], face[1], face[2]);
				TileEntityPortalMod top = (TileEntityPortalMod)world.getTileEntity(face[0], face[1] + 1, face[2]);
				for (TileEntityPortalMod half : new TileEntityPortalMod[] {base, top})
				{
					half.isPortal = true;
					half.spOwner = ownerName;
					half.spColour = colour;
				}
				// Pairing both ways lets getBase pick the lower block from either half; the base
				// is what the map holds and what removePortal takes out of it.
				base.spPair = top;
				top.spPair = base;
				RalroNia.proxy.tickHandlerServer.portals.put(owner + colour, base);
				base.findLink();
				return true;
			}
			face = at;
		}
		return false;
	}

	private static int[] cell(Entity player, double[] look, double d)
	{
		// Eyes sit 1.62 above posY. floor, not an int cast, so -0.5 maps to cell -1 rather than 0.
		return new int[] {(int)Math.floor(player.posX + look[0] * d), (int)Math.floor(player.posY + 1.62D + look[1] * d), (int)Math.floor(player.posZ + look[2] * d)};
	}

	/**
	 * Grabs the nearest other entity within 5 blocks that lies within a block of the player's look,
	 * with the gun's sound when the gun is held.
	 */
	public static void tryGrab(EntityPlayerMP player, boolean currentItemIsRalroNia)
	{
		double[] look = look(player);
		Entity nearest = null;
		// A limit on the distance along the look, not the straight-line distance; it shrinks to
		// each nearer find.
		double nearestDistance = 5.0D;
		for (Entity entity : player.worldObj.loadedEntityList)
		{
			double dx = entity.posX - player.posX, dy = entity.posY - player.posY - 1.62D, dz = entity.posZ - player.posZ;
			double along = dx * look[0] + dy * look[1] + dz * look[2];
			// Perpendicular distance from the look line; max(0, ...) keeps rounding from giving a
			// negative root.
			double off = Math.sqrt(Math.max(0, dx * dx + dy * dy + dz * dz - along * along));
			// Example: player at (0.5, 64, 0.5) looking +z, entity at (0.5, 65.5, 2.5): along 2,
			// off 0.12, grabbed. Strict < keeps the first of equally near entities.
			if (entity != player && along > 0 && along < nearestDistance && off < 1.0D)
			{
				nearest = entity;
				nearestDistance = along;
			}
		}
		if (nearest != null)
		{
			RalroNia.proxy.tickHandlerServer.setGrabbed(player, nearest);
			if (currentItemIsRalroNia)
			{
				player.worldObj.playSoundAtEntity(player, "pg.object_use_start_", 0.3F, 1);
			}
		}
	}
}
