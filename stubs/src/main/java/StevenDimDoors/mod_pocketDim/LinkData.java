package StevenDimDoors.mod_pocketDim;

/** Stand-in for the dimensional-doors mod's link: where a door is and where it leads. */
public class LinkData
{
    public int locDimID, locXCoord, locYCoord, locZCoord;
    public int destDimID, destXCoord, destYCoord, destZCoord;
    public int linkOrientation;

    public LinkData(int destDimID, int destXCoord, int destYCoord, int destZCoord)
    {
        this.destDimID = destDimID;
        this.destXCoord = destXCoord;
        this.destYCoord = destYCoord;
        this.destZCoord = destZCoord;
    }
}
