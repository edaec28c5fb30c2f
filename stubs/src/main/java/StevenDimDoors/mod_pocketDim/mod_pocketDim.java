package StevenDimDoors.mod_pocketDim;

import unnamed.up;

/** Stand-in for the dimensional-doors mod: the door block ids and the items it names. */
public class mod_pocketDim
{
    public static int dimDoorID = 1970;
    public static int linkDimDoorID = 1971;
    public static up itemDimDoor = new up(5970), itemLinkSignature = new up(5971), itemRiftRemover = new up(5972);
}
