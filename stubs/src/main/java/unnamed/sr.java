package unnamed;

/** Stand-in for the game's container slot: one index of an inventory. */
public class sr
{
    public final la inventory;
    public final int index;

    /**
     * Ignores x and y, which the game stores.
     */
    public sr(la inventory, int index, int x, int y)
    {
        this.inventory = inventory;
        this.index = index;
    }

    /** getHasStack */
    public boolean d()
    {
        return c() != null;
    }

    /** getStack */
    public ur c()
    {
        return inventory.a(index);
    }

    /** putStack */
    public void c(ur stack)
    {
        inventory.a(index, stack);
    }

    /** onSlotChanged */
    public void e()
    {
    }

    /** onPickupFromSlot */
    public void a(qx player, ur stack)
    {
    }
}
