package unnamed;

/** Stand-in for the game's item stack: an id, a count and a damage value. */
public class ItemStack
{
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int id, int size, int damage)
    {
        itemID = id;
        stackSize = size;
        itemDamage = damage;
    }

    public ItemStack(Block block, int size)
    {
        this(block.blockID, size, 0);
    }

    public ItemStack(Item item, int size)
    {
        this(item.itemID, size, 0);
    }

    public Item getItem()
    {
        return Item.itemsList[itemID];
    }

    public int getItemDamage()
    {
        return itemDamage;
    }

    public String toString()
    {
        return stackSize + "x" + itemID + "@" + itemDamage;
    }
}
