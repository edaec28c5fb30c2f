package unnamed;

/**
 * Stand-in for the game's Item: the item list and the static items the mods name (readable and
 * short names, each its own id).
 */
public class Item
{
    public static final Item[] itemsList = new Item[32000];

    public static final up arrow = new up(6), bed = new up(99), bone = new up(96), bow = new up(5),
            bucketLava = new up(71), bucketWater = new up(70), flintAndSteel = new up(3), hoeWood = new up(34),
            ingotGold = new up(10), redstone = new up(75), rottenFlesh = new up(111), seeds = new up(39),
            q = new up(11);

    public final int itemID;
    public final int cj;
    public int maxStackSize = 64;

    public Item(int id)
    {
        itemID = cj = 256 + id;
        // Overwrites a taken id silently; vanilla prints a conflict.
        itemsList[itemID] = this;
    }
}
