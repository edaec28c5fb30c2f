package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for the game's Block: the block list, the static blocks the mods name (readable and
 * short names, each its own id) and the readable members. Short members live in amq.
 */
public class Block
{
    public static final Block[] blocksList = new Block[4096];
    public static final amq[] p = new amq[4096];
    public static final boolean[] q = new boolean[4096];

    public static final Block stone = plain(1), dirt = plain(3), planks = plain(5), wood = plain(17),
            glass = plain(20), brick = plain(45), obsidian = plain(49), fence = plain(85),
            fenceIron = plain(101), blockIron = plain(42), glowStone = plain(89), stoneBrick = plain(98),
            torchWood = plain(50), chest = new BlockChest(54), doorWood = plain(64), furnaceIdle = plain(61),
            netherrack = plain(87), netherBrick = plain(112), cobblestoneMossy = plain(48), tilledField = plain(60),
            crops = plain(59), waterStill = plain(9), mobSpawner = new BlockMobSpawner(52);
    public static final Block A = plain(300), G = plain(301), I = plain(302), M = plain(303), P = plain(304),
            V = plain(305), aB = plain(306), aC = plain(307), aD = plain(308), aE = plain(309), aH = plain(310),
            aI = plain(311), aP = plain(312), ae = plain(313), ah = plain(314), an = plain(315), ao = plain(316),
            aq = plain(317), at = plain(318), au = plain(319), aw = plain(320), ax = new BlockChest(321),
            bA = plain(322), bR = plain(323), bZ = plain(324), bc = plain(325), be = plain(326), bg = plain(327),
            bp = plain(328), bs = plain(329), bt = plain(330), w = plain(331), x = plain(332), z = plain(333);

    public final int blockID;
    public final int cm;
    public int blockIndexInTexture;
    public int cl;
    public final Material blockMaterial;
    public final agi cB;
    public float blockHardness;
    public float blockResistance;
    public float lightValue;
    public String blockName;
    public CreativeTabs creativeTab;

    public Block(int id, Material material)
    {
        if (blocksList[id] != null)
        {
            throw new IllegalArgumentException("Slot " + id + " is already occupied by " + blocksList[id]);
        }
        blockID = cm = id;
        blockMaterial = material;
        cB = (agi) material;
        blocksList[id] = this;
        if (this instanceof amq)
        {
            p[id] = (amq) this;
            q[id] = ((amq) this).c();
        }
    }

    public Block(int id, int texture, Material material)
    {
        this(id, material);
        blockIndexInTexture = cl = texture;
    }

    private static Block plain(int id)
    {
        return new amq(id, 0, Material.rock);
    }

    public Block setHardness(float hardness)
    {
        // The game also raises resistance to at least five times the hardness; this stub stores
        // only hardness.
        blockHardness = hardness;
        return this;
    }

    public Block setResistance(float resistance)
    {
        // The game stores three times the given value; this stub keeps it unchanged.
        blockResistance = resistance;
        return this;
    }

    public Block setLightValue(float light)
    {
        // The game scales this by 15 into an int table by block id; this stub keeps the float.
        lightValue = light;
        return this;
    }

    public Block setBlockName(String name)
    {
        // The game prefixes the name with "tile."; this stub does not.
        blockName = name;
        return this;
    }

    public Block setCreativeTab(CreativeTabs tab)
    {
        creativeTab = tab;
        return this;
    }

    /** The right-click; blocks with short names get it through amq. */
    public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public int idDropped(int meta, Random random)
    {
        return blockID;
    }

    /** What breaking the block gives: one of idDropped. */
    public ArrayList getBlockDropped(yc world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList list = new ArrayList();
        // The game drops quantityDropped stacks, each with damageDropped; this stub always gives
        // at most one stack, with damage 0.
        int id = idDropped(meta, world.rand);
        if (id > 0)
        {
            list.add(new ur(id, 1, 0));
        }
        return list;
    }

    public String toString()
    {
        return blockName == null ? "block " + blockID : blockName;
    }
}
