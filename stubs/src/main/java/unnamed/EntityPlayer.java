package unnamed;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

/** Stand-in for the game's player: name and inventory under readable names. */
public class EntityPlayer extends md implements Player
{
    public final String username;
    public final String customName;
    public final qw inventory = new qw();
    /** The container of the open GUI, or null. */
    public rq openContainer;
    /** The packets the server sent to this player's client. */
    public final List<CustomPacket> packetsReceived = new ArrayList<CustomPacket>();

    public EntityPlayer(String name)
    {
        username = customName = name;
    }

    public ItemStack getHeldItem()
    {
        return inventory.a[inventory.c];
    }

    /** Opens a mod's GUI: its GUI handler gives the container. */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
        // Always the server element here; FML asks the handler for the screen on the client.
        openContainer = (rq) handler.getServerGuiElement(id, this, world, x, y, z);
    }
}
