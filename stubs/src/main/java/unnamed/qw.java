package unnamed;

/** Stand-in for the game's player inventory: 36 slots, the held one is c, also read as currentItem. */
public class qw implements la
{
    public final ur[] a = new ur[36];
    public int c;
    public int currentItem;

    /** addItemStackToInventory: into the first empty slot; false when none is free. */
    public boolean a(ur stack)
    {
        // Matching stacks are not topped up, unlike the game.
        for (int i = 0; i < a.length; i++)
        {
            if (a[i] == null)
            {
                a[i] = stack;
                return true;
            }
        }
        return false;
    }

    public int k_()
    {
        return a.length;
    }

    public ur a(int slot)
    {
        return a[slot];
    }

    public void a(int slot, ur stack)
    {
        a[slot] = stack;
    }

    public boolean a_(qx player)
    {
        return true;
    }
}
