package unnamed;

/** Stand-in for the game's chest tile: 27 slots. */
public class TileEntityChest extends any
{
    public final ItemStack[] chestContents = new ItemStack[27];

    public int getSizeInventory()
    {
        return chestContents.length;
    }

    public ItemStack getStackInSlot(int slot)
    {
        return chestContents[slot];
    }

    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        // Unlike the game, stack size goes uncapped.
        chestContents[slot] = stack;
    }
}
