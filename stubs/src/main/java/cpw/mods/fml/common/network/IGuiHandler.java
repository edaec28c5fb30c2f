package cpw.mods.fml.common.network;

import unnamed.EntityPlayer;
import unnamed.World;

/** Stand-in for FML's GUI handler: gives the container (server) or screen (client) for an id. */
public interface IGuiHandler
{
    Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);

    Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
