package unnamed;

/** Stand-in for the game's inventory: slots by index and the use check. */
public interface la
{
    /** getSizeInventory */
    int k_();

    /** getStackInSlot */
    ur a(int slot);

    /** setInventorySlotContents */
    void a(int slot, ur stack);

    /** isUseableByPlayer */
    boolean a_(qx player);
}
