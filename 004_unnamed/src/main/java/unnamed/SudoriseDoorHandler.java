/*
 * Moves players between a fixed overworld doorway at 168,66,253 and the destination of the link
 * stored there, whenever they stand in an open Dimensional Doors door at either end.
 * onLivingUpdate drives everything on each update of an iq entity. It grants a one-time item kit,
 * tracks dimension changes to turn arriving players away from their door, applies any queued
 * facing, and retries linking two portal tiles in the Sudorise dimension. The per-name maps and
 * set keep state across updates and across all players.
 */
package unnamed;

import StevenDimDoors.mod_pocketDim.LinkData;
import StevenDimDoors.mod_pocketDim.dimHelper;
import StevenDimDoors.mod_pocketDim.mod_pocketDim;

import cpw.mods.fml.common.FMLLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingEvent;

import ralronia.common.tileentity.TileEntityPortalMod;

public final class SudoriseDoorHandler
{
    /**
     * Marks a past kit grant in the player's Forge entity data.
     */
    private static final String BRIDGE_KIT_TAG = "SudoriseBridgeRelocationKitV1";

    /**
     * Holds names that have already fired a transfer or stood in a doorway during cooldown. A name
     * must leave both doorways after its cooldown ends before it can trigger again.
     */
    private final Set<String> playersInsideBridge = new HashSet<String>();
    /**
     * Per-name end of the 3000 ms window, in System.currentTimeMillis time, during which no
     * transfer starts.
     */
    private final Map<String, Long> cooldownUntil = new HashMap<String, Long>();
    private final Map<String, PendingExitFacing> pendingExitFacing = new HashMap<String, PendingExitFacing>();
    /**
     * Holds the dimension seen on the previous update; a change marks an arrival.
     */
    private final Map<String, Integer> lastPlayerDimension = new HashMap<String, Integer>();
    /**
     * Shared by all players and starting at zero, so the first check runs at once.
     */
    private long nextIsolationPortalCheck;
    /**
     * Once true, the portal repair never runs again for this handler.
     */
    private boolean isolationPortalLinked;

    @ForgeSubscribe
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if (!(event.entityLiving instanceof iq))
        {
            return;
        }

        iq player = (iq) event.entityLiving;
        int dimension = player.p.u.h;
        String playerName = player.bR;
        long now = System.currentTimeMillis();
        // detectDimensionalDoorArrival must run before applyPendingExitFacing, because it discards
        // a queued facing when the dimension changed by another route.
        grantBridgeRelocationKit(player);
        detectDimensionalDoorArrival(player, playerName, dimension, now);
        applyPendingExitFacing(player, playerName, dimension, now);
        repairIsolationPortalPair(player, dimension);

        LinkData primary = getPrimaryBridgeLink();
        // The player counts as in the doorway only while the door is open, so walking through a
        // closed door does nothing. Both doorways also need the primary link.
        boolean inOrigin = dimension == 0
                && primary != null
                && isInside(player, 168.5D, 66.0D, 253.5D)
                && hasOpenBridgeDoor(player.p, 168, 66, 253);
        // The far end uses the primary link's own coordinates, with +0.5 centring on the block as
        // 168.5 and 253.5 do at the origin.
        boolean inDestination = primary != null
                && dimension == primary.destDimID
                && isInside(player, primary.destXCoord + 0.5D, primary.destYCoord, primary.destZCoord + 0.5D)
                && hasOpenBridgeDoor(player.p, primary.destXCoord, primary.destYCoord, primary.destZCoord);

        Long until = cooldownUntil.get(playerName);
        // Outside both doorways, state clears only after the cooldown ends, so stepping out and
        // back in within 3 s triggers nothing.
        if (!inOrigin && !inDestination)
        {
            if (until == null || now >= until)
            {
                playersInsideBridge.remove(playerName);
                cooldownUntil.remove(playerName);
            }
            return;
        }

        // Still cooling down inside a doorway: the name is marked as inside, so once the cooldown
        // ends the player must step out before another transfer.
        if (until != null && now < until)
        {
            playersInsideBridge.add(playerName);
            return;
        }

        // add returns false for a name already present, so standing in the doorway fires one
        // transfer, not one per update.
        if (!playersInsideBridge.add(playerName))
        {
            return;
        }

        // The cooldown is set before the checks below, so a refused transfer also blocks retries
        // for 3 s.
        cooldownUntil.put(playerName, now + 3000L);
        // From the origin the trip goes to primary's destination dimension; from the far doorway
        // it returns to dimension 0, using that doorway's own coordinates.
        int x = inOrigin ? 168 : primary.destXCoord;
        int y = inOrigin ? 66 : primary.destYCoord;
        int z = inOrigin ? 253 : primary.destZCoord;
        // Either doorway being true means primary is non-null, so primary is only dereferenced when
        // it exists.
        int targetDimension = inOrigin ? primary.destDimID : 0;

        // The link at the doorway itself must lead to the expected dimension, so at the far end
        // the door must be linked back to dimension 0.
        LinkData link = dimHelper.instance.getLinkDataFromCoords(x, y, z, player.p);
        if (link == null || link.destDimID != targetDimension)
        {
            FMLLog.warning("[SudoriseWorldBridge] Refusing invalid bridge endpoint at %d:%d,%d,%d", dimension, x, y, z);
            playersInsideBridge.remove(playerName);
            return;
        }

        // getLoadedWorld may load the target dimension, and both door halves must exist at the
        // link's destination.
        yc targetWorld = getLoadedWorld(link.destDimID);
        if (targetWorld == null || !hasBridgeDoor(targetWorld, link.destXCoord, link.destYCoord, link.destZCoord))
        {
            FMLLog.warning("[SudoriseWorldBridge] Refusing bridge transfer from %d:%d,%d,%d: destination %d:%d,%d,%d has no complete Dimensional Door",
                    dimension, x, y, z, link.destDimID, link.destXCoord, link.destYCoord, link.destZCoord);
            playersInsideBridge.remove(playerName);
            return;
        }

        FMLLog.info("[SudoriseWorldBridge] Moving %s from dimension %d to %d", playerName, dimension, targetDimension);
        dimHelper.instance.teleportToPocket(player.p, link, player, link.linkOrientation);
        // This move is no door arrival, so the next tick keeps its pending facing.
        lastPlayerDimension.put(playerName, link.destDimID);
        // Yaw comes from the player's position relative to the destination door and is queued for
        // 50 to 1000 ms later. For example, a transfer at 10000 applies on the first update
        // between 10050 and 11000 in that dimension.
        float finalYaw = outwardYawFromDoor(player, link.destXCoord, link.destYCoord, link.destZCoord);
        pendingExitFacing.put(playerName, new PendingExitFacing(
                link.destDimID, finalYaw, now + 50L, now + 1000L));
    }

    private static LinkData getPrimaryBridgeLink()
    {
        // If the overworld cannot be had, there is no primary link and both doorways stay
        // inactive.
        yc overworld = getLoadedWorld(0);
        return overworld == null ? null : dimHelper.instance.getLinkDataFromCoords(168, 66, 253, overworld);
    }

    /**
     * Asks Forge to initialise a missing dimension once, then reads it again. A RuntimeException
     * is logged and null is returned.
     */
    private static yc getLoadedWorld(int dimension)
    {
        in world = dimHelper.getWorld(dimension);
        if (world == null)
        {
            try
            {
                DimensionManager.initDimension(dimension);
                world = dimHelper.getWorld(dimension);
            }
            catch (RuntimeException exception)
            {
                FMLLog.warning("[SudoriseWorldBridge] Could not load dimension %d: %s", dimension, exception.toString());
            }
        }
        return world;
    }

    /**
     * The larger offset's axis and sign pick one of four yaws; for example, deltaX 1.2 and deltaZ
     * -0.3 give 270. Equal offsets, including both zero, fall to the Z branch, where zero gives 0.
     */
    private static float outwardYawFromDelta(double deltaX, double deltaZ)
    {
        return Math.abs(deltaX) > Math.abs(deltaZ)
                ? (deltaX > 0.0D ? 270.0F : 90.0F)
                : (deltaZ >= 0.0D ? 0.0F : 180.0F);
    }

    private void detectDimensionalDoorArrival(iq player, String playerName, int dimension, long now)
    {
        // put stores the current dimension and returns the previous one, so a first update or an
        // unchanged dimension is no arrival.
        Integer previousDimension = lastPlayerDimension.put(playerName, dimension);
        if (previousDimension == null || previousDimension.intValue() == dimension)
        {
            return;
        }

        // A dimension change the bridge did not record drops any queued bridge facing.
        pendingExitFacing.remove(playerName);
        DoorLocation door = findNearbyLinkedDoor(player);
        if (door == null)
        {
            return;
        }

        // Arrivals with no linked door nearby keep their facing.
        float finalYaw = outwardYawFromDoor(player, door.x, door.upperY, door.z);
        applyFacing(player, finalYaw);
        FMLLog.info("[SudoriseWorldBridge] Synchronized %s linked-door arrival facing to %.1f degrees",
                playerName, finalYaw);
    }

    private static DoorLocation findNearbyLinkedDoor(iq player)
    {
        // Math.floor rather than a cast, so a negative value such as -0.5 maps to -1, not 0.
        int centreX = (int) Math.floor(player.t);
        int centreY = (int) Math.floor(player.u);
        int centreZ = (int) Math.floor(player.v);
        // Scans a 5x5x5 cube of 125 positions, treating the block above each scanned Y as a door's
        // upper half. The first match wins, in Y, then X, then Z order, lowest first.
        for (int doorY = centreY - 2; doorY <= centreY + 2; doorY++)
        {
            for (int x = centreX - 2; x <= centreX + 2; x++)
            {
                for (int z = centreZ - 2; z <= centreZ + 2; z++)
                {
                    if (hasBridgeDoor(player.p, x, doorY + 1, z)
                            && dimHelper.instance.getLinkDataFromCoords(x, doorY + 1, z, player.p) != null)
                    {
                        return new DoorLocation(x, doorY + 1, z);
                    }
                }
            }
        }
        return null;
    }

    private void applyPendingExitFacing(iq player, String playerName, int dimension, long now)
    {
        PendingExitFacing pending = pendingExitFacing.get(playerName);
        if (pending == null)
        {
            return;
        }
        // A wrong dimension or a time past expiresAt discards the entry, while a time before
        // applyAt waits. For example, with an entry queued at 10000, an update at 10020 skips and
        // one at 10060 applies.
        if (dimension != pending.dimension || now > pending.expiresAt)
        {
            pendingExitFacing.remove(playerName);
            return;
        }
        if (now < pending.applyAt)
        {
            return;
        }
        applyFacing(player, pending.yaw);
        pendingExitFacing.remove(playerName);
        FMLLog.info("[SudoriseWorldBridge] Synchronized %s bridge arrival facing to %.1f degrees",
                playerName, pending.yaw);
    }

    /**
     * Faces away from the door; when standing in the doorway itself, the
     * door's own orientation decides the direction.
     */
    private static float outwardYawFromDoor(iq player, int destX, int destY, int destZ)
    {
        // Offsets from the door block's centre; more than 0.2 on either axis means the player is
        // clear of the doorway.
        double deltaX = player.t - (destX + 0.5D);
        double deltaZ = player.v - (destZ + 0.5D);
        if (Math.abs(deltaX) > 0.2D || Math.abs(deltaZ) > 0.2D)
        {
            return outwardYawFromDelta(deltaX, deltaZ);
        }
        // Within 0.2 on both axes, the low two bits read from the lower half, one below destY, set
        // the yaw: 0 gives 90, 1 gives 180, 2 gives 270, and 3 gives 360, wrapped to 0.
        int controllerMeta = player.p.h(destX, destY - 1, destZ) & 3;
        float yaw = controllerMeta * 90.0F + 90.0F;
        return yaw >= 360.0F ? yaw - 360.0F : yaw;
    }

    private static void applyFacing(iq player, float yaw)
    {
        // Both yaw fields get the same value, and the call below receives the player's current
        // position unchanged along with the new yaw.
        player.z = yaw;
        player.B = yaw;
        player.a.a(player.t, player.u, player.v,
                yaw, player.A);
    }

    private static void grantBridgeRelocationKit(iq player)
    {
        // Runs only for one hard-coded player name, compared case-insensitively.
        if (!"ExamplePlayer".equalsIgnoreCase(player.bR))
        {
            return;
        }

        bq persistent = player.getEntityData();
        if (persistent.n(BRIDGE_KIT_TAG))
        {
            return;
        }

        // A fresh key is bound to a link to the overworld origin doorway and saved before the item
        // carrying that key is made.
        int anchorKey = dimHelper.instance.createUniqueInterDimLinkKey();
        dimHelper.instance.interDimLinkList.put(anchorKey,
                new LinkData(0, 168, 66, 253));
        dimHelper.instance.save();

        ur anchor = new ur(mod_pocketDim.itemLinkSignature, 1, anchorKey);
        anchor.c("Sudorise Bridge Relocation Signature");
        giveOrDrop(player, anchor);
        giveOrDrop(player, new ur(mod_pocketDim.itemDimDoor, 8, 0));
        giveOrDrop(player, new ur(mod_pocketDim.itemLinkSignature, 4, 0));
        giveOrDrop(player, new ur(mod_pocketDim.itemRiftRemover, 4, 0));
        // The tag is stored only after all four stacks are handed over.
        persistent.a(BRIDGE_KIT_TAG, true);
        player.a("Bridge kit added: bound relocation signature, 8 doors, 4 blank signatures, 4 rift removers.");
        FMLLog.info("[SudoriseWorldBridge] Granted bridge relocation kit to %s with anchor key %d",
                player.bR, anchorKey);
    }

    private static void giveOrDrop(iq player, ur stack)
    {
        if (!player.bJ.a(stack))
        {
            player.a(stack, 0.0F);
        }
    }

    private static boolean isInside(iq player, double x, double footY, double z)
    {
        // Defines a box around a doorway centre: 0.9 each way horizontally, and from 1.5 below to
        // 1.0 above footY. For the origin, footY 66 gives 64.5 to 67.0.
        return Math.abs(player.t - x) <= 0.9D
                && Math.abs(player.v - z) <= 0.9D
                && player.u >= footY - 1.5D
                && player.u <= footY + 1.0D;
    }

    private static boolean hasBridgeDoor(yc world, int x, int upperDoorY, int z)
    {
        // The lower half sits one block below upperDoorY, and either door block ID counts for each
        // half.
        int lowerBlockId = world.a(x, upperDoorY - 1, z);
        int upperBlockId = world.a(x, upperDoorY, z);
        boolean lowerIsDoor = lowerBlockId == mod_pocketDim.dimDoorID
                || lowerBlockId == mod_pocketDim.linkDimDoorID;
        boolean upperIsDoor = upperBlockId == mod_pocketDim.dimDoorID
                || upperBlockId == mod_pocketDim.linkDimDoorID;
        return lowerIsDoor && upperIsDoor;
    }

    /**
     * Bit 4 of the lower door half's metadata marks the door as open.
     */
    private static boolean hasOpenBridgeDoor(yc world, int x, int upperDoorY, int z)
    {
        return hasBridgeDoor(world, x, upperDoorY, z)
                && (world.h(x, upperDoorY - 1, z) & 4) != 0;
    }

    /**
     * Re-links the two Portal Gun spawner portals in the Sudorise dimension,
     * checking at most once a second until the link is in place.
     */
    private void repairIsolationPortalPair(iq player, int dimension)
    {
        // The flag and the check time belong to this one handler, so every player in the dimension
        // shares them.
        if (dimension != SudoriseWorldBridge.DIMENSION_ID || isolationPortalLinked)
        {
            return;
        }

        long now = System.currentTimeMillis();
        if (now < nextIsolationPortalCheck)
        {
            return;
        }
        nextIsolationPortalCheck = now + 1000L;

        any firstTile = player.p.q(309, 31, 120);
        any secondTile = player.p.q(326, 64, 105);
        // A missing or different tile just waits for the next check a second later.
        if (!(firstTile instanceof TileEntityPortalMod) || !(secondTile instanceof TileEntityPortalMod))
        {
            return;
        }

        TileEntityPortalMod first = (TileEntityPortalMod) firstTile;
        TileEntityPortalMod second = (TileEntityPortalMod) secondTile;
        if (!first.isSpawner || !second.isSpawner || !first.isPortal || !second.isPortal
                || !first.isPowered || !second.isPowered
                || !"coopB".equalsIgnoreCase(first.spOwner)
                || !"coopB".equalsIgnoreCase(second.spOwner)
                || first.spColour != 1 || second.spColour != 2)
        {
            return;
        }

        // findLink is called on the first tile only. The pair counts as linked only when each
        // side's link equals the other's base.
        if (first.getLink() != second.getBase() || second.getLink() != first.getBase())
        {
            first.findLink();
        }
        isolationPortalLinked = first.getLink() == second.getBase()
                && second.getLink() == first.getBase();

        if (isolationPortalLinked)
        {
            player.p.i(309, 31, 120);
            player.p.i(309, 32, 120);
            player.p.i(326, 64, 105);
            player.p.i(326, 65, 105);
            FMLLog.info("[SudoriseWorldBridge] Re-linked Sudorise isolation portals with Portal Gun");
        }
    }

    /**
     * upperY is the door's upper half, the convention hasBridgeDoor and outwardYawFromDoor expect.
     */
    private static final class DoorLocation
    {
        final int x;
        final int upperY;
        final int z;

        DoorLocation(int x, int upperY, int z)
        {
            this.x = x;
            this.upperY = upperY;
            this.z = z;
        }
    }

    /**
     * Times are System.currentTimeMillis values, and dimension is where the yaw may be applied.
     */
    private static final class PendingExitFacing
    {
        final int dimension;
        final float yaw;
        final long applyAt;
        final long expiresAt;

        PendingExitFacing(int dimension, float yaw, long applyAt, long expiresAt)
        {
            this.dimension = dimension;
            this.yaw = yaw;
            this.applyAt = applyAt;
            this.expiresAt = expiresAt;
        }
    }
}
