package StevenDimDoors.mod_pocketDim;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.DimensionManager;

import unnamed.Entity;
import unnamed.in;
import unnamed.yc;

/**
 * Stand-in for the dimensional-doors mod's helper: links by dimension and door position and by
 * key, and the teleport through a link.
 */
public class dimHelper
{
    public static final dimHelper instance = new dimHelper();
    public final Map<Integer, LinkData> interDimLinkList = new HashMap<Integer, LinkData>();
    private final Map<String, LinkData> links = new HashMap<String, LinkData>();
    private int nextKey;
    public int saves;

    /** The link a player's door placement makes at the door's upper half. */
    public LinkData createLink(int locDimID, int destDimID, int locX, int locY, int locZ, int destX, int destY, int destZ, int orientation)
    {
        LinkData link = new LinkData(destDimID, destX, destY, destZ);
        link.locDimID = locDimID;
        link.locXCoord = locX;
        link.locYCoord = locY;
        link.locZCoord = locZ;
        link.linkOrientation = orientation;
        links.put(locDimID + ":" + locX + "," + locY + "," + locZ, link);
        return link;
    }

    /** A fresh game starts with no links. */
    public void clear()
    {
        links.clear();
        interDimLinkList.clear();
    }

    public LinkData getLinkDataFromCoords(int x, int y, int z, yc world)
    {
        return links.get(world.u.h + ":" + x + "," + y + "," + z);
    }

    public int createUniqueInterDimLinkKey()
    {
        while (interDimLinkList.containsKey(nextKey))
        {
            nextKey++;
        }
        return nextKey;
    }

    /** Nothing is written to disk; the stand-in counts the saves. */
    public void save()
    {
        saves++;
    }

    public static in getWorld(int dimension)
    {
        return DimensionManager.getWorld(dimension);
    }

    /** Moves the entity into the destination world, standing in the doorway under the link's target. */
    public void teleportToPocket(yc world, LinkData link, Entity entity, int orientation)
    {
        in target = getWorld(link.destDimID);
        entity.worldObj.loadedEntityList.remove(entity);
        target.spawnEntityInWorld(entity);
        entity.setPosition(link.destXCoord + 0.5D, link.destYCoord - 1, link.destZCoord + 0.5D);
    }
}
