package unnamed;

/** Stand-in for the game's tile entity: the world and position it stands at. */
public class TileEntity
{
    public World worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;
}
