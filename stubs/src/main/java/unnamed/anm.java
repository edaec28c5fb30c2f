package unnamed;

/** Stand-in: the chest tile under its short name. */
public class anm extends TileEntityChest
{
    /** getSizeInventory */
    public int k_()
    {
        return getSizeInventory();
    }

    /** setInventorySlotContents */
    public void a(int slot, ur stack)
    {
        setInventorySlotContents(slot, stack);
    }
}
