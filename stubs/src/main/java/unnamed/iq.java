package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;


/**
 * Stand-in: the host's player. Its actions are turned into the calls the game makes.
 */
public class iq extends EntityPlayerMP
{
    public final ServerNetHandler a = playerNetServerHandler;

    /** The player joins the server in the given world and place. */
    public iq(World world, String name, double x, double y, double z)
    {
        super(name);
        world.spawnEntityInWorld(this);
        setPosition(x, y, z);
        FMLCommonHandler.instance().getMinecraftServerInstance().playerEntityList.add(this);
    }

    /** This player's client sends a packet to the server. */
    public void sendPacket(CustomPacket packet)
    {
        NetworkRegistry.instance().deliver(packet, Side.SERVER, this);
    }

    /** This player's client sends a tiny packet to the server. */
    public void sendTinyPacket(MapPacket packet)
    {
        NetworkRegistry.instance().deliverTiny(packet, a, Side.SERVER);
    }

    /** Puts a stack in the held hotbar slot. */
    public void hold(ur stack)
    {
        bJ.a[bJ.c] = stack;
    }

    /** Picks the held hotbar slot, as a number key does. */
    public void selectSlot(int slot)
    {
        bJ.c = bJ.currentItem = slot;
    }

    /** Right-clicks the block at a position. */
    public boolean rightClickBlock(int x, int y, int z)
    {
        Block block = Block.blocksList[p.a(x, y, z)];
        // Side and hit point are fixed here; the game passes where the player aimed.
        return block != null && block.onBlockActivated(p, x, y, z, this, 1, 0.5F, 0.5F, 0.5F);
    }

    /** Breaks a block: relative hardness first, then the block's drops lie in the world. */
    public boolean breakBlock(int x, int y, int z)
    {
        int id = p.a(x, y, z);
        int meta = p.h(x, y, z);
        Block block = Block.blocksList[id];
        if (block == null || block instanceof amq && ((amq) block).a(this, p, x, y, z) <= 0)
        {
            return false;
        }
        java.util.List drops = block.getBlockDropped(p, x, y, z, meta, 0);
        p.e(x, y, z, 0);
        for (Object stack : drops)
        {
            p.spawnEntityInWorld(new px(p, x + 0.5D, y + 0.5D, z + 0.5D, (ur) stack));
        }
        return true;
    }

    /** Places a block from the hand: the block is set, then its placed-by hook runs where it has one. */
    public void placeBlock(int id, int x, int y, int z)
    {
        p.e(x, y, z, id);
        if (Block.p[id] != null)
        {
            Block.p[id].a(p, x, y, z, this);
        }
    }

    /** Uses the held stack on a face of a block. */
    public boolean useItemOn(int x, int y, int z, int side)
    {
        ur held = bJ.a[bJ.c];
        return held != null && ((up) held.getItem()).a(held, this, p, x, y, z, side, 0.5F, 1.0F, 0.5F);
    }

    /** Shift-clicks a slot of the open GUI. */
    public ur shiftClick(int slot)
    {
        return openContainer.b(this, slot);
    }

    /** Closes the open GUI. */
    public void closeGui()
    {
        rq container = openContainer;
        openContainer = null;
        container.b(this);
    }
}
