package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's container: its slots, shift-click and merging stacks. */
public abstract class rq
{
    public final List c = new ArrayList();

    /** addSlotToContainer */
    protected sr a(sr slot)
    {
        c.add(slot);
        return slot;
    }

    /** transferStackInSlot: the shift-click */
    public ur b(qx player, int slot)
    {
        return null;
    }

    /** onContainerClosed */
    public void b(qx player)
    {
    }

    /** canInteractWith */
    public abstract boolean a(qx player);

    /**
     * mergeItemStack: fills stacks of the same item in the slot range first, then the first empty
     * slot; from the end of the range when reverse is set.
     */
    protected boolean a(ur stack, int start, int end, boolean reverse)
    {
        boolean merged = false;
        for (int pass = 0; pass < 2 && stack.a > 0; pass++)
        {
            for (int i = reverse ? end - 1 : start; stack.a > 0 && i >= start && i < end; i += reverse ? -1 : 1)
            {
                sr slot = (sr) c.get(i);
                ur inSlot = slot.c();
                // Fixed cap of 64 here; the game uses the item's own stack limit and compares
                // tags.
                if (pass == 0 && inSlot != null && inSlot.c == stack.c && inSlot.j() == stack.j() && inSlot.a < 64)
                {
                    int moved = Math.min(stack.a, 64 - inSlot.a);
                    inSlot.a += moved;
                    stack.a -= moved;
                    slot.e();
                    merged = true;
                }
                else if (pass == 1 && inSlot == null)
                {
                    slot.c(stack.l());
                    stack.a = 0;
                    slot.e();
                    merged = true;
                }
            }
        }
        return merged;
    }
}
