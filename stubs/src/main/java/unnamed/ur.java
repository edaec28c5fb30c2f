package unnamed;

/**
 * Stand-in: the item stack under its short name. The count and id are read and written as a and
 * c; the stand-in keeps the readable fields equal where it sets them.
 */
public class ur extends ItemStack
{
    public int a;
    public int c;
    public String name;

    public ur(int id, int size, int damage)
    {
        super(id, size, damage);
        a = size;
        c = id;
    }

    public ur(amq block)
    {
        this(block.blockID, 1, 0);
    }

    public ur(amq block, int size)
    {
        this(block.blockID, size, 0);
    }

    public ur(up item)
    {
        this(item.itemID, 1, 0);
    }

    public ur(up item, int size)
    {
        this(item.itemID, size, 0);
    }

    public ur(up item, int size, int damage)
    {
        this(item.itemID, size, damage);
    }

    /** getItemDamage */
    public int j()
    {
        return itemDamage;
    }

    /** copy */
    public ur l()
    {
        ur copy = new ur(c, a, itemDamage);
        copy.name = name;
        return copy;
    }

    /** splitStack: takes up to n off this stack. */
    public ur a(int n)
    {
        // Clamped here; the game takes n as asked, even past the count.
        int taken = Math.min(n, a);
        a -= taken;
        stackSize = a;
        return new ur(c, taken, itemDamage);
    }

    /** setItemName */
    public void c(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return a + "x" + c + "@" + itemDamage;
    }
}
