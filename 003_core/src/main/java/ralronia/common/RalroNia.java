package ralronia.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralronia.common.core.MapPacketHandler;
import ralronia.common.core.PacketHandlerServer;
import ralronia.common.core.Settings;
import ralronia.common.item.ItemRalroNia;
import ralronia.common.item.ItemRalroNiaBlue;
import ralronia.common.tileentity.TileEntityAFP;
import ralronia.common.tileentity.TileEntityPortalMod;

import unnamed.Block;
import unnamed.CustomPacket;
import unnamed.EntityPlayer;
import unnamed.EntityPlayerMP;
import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.World;
import unnamed.agi;
import unnamed.akb;
import unnamed.any;
import unnamed.md;
import unnamed.yc;

/**
 * The RalroNia mod: a portal gun that shoots linked portals, grabs entities, and portal spawner
 * and aerial faith plate blocks. Its server packets come on channel "RalroNia" and as tiny packets.
 */
@Mod(modid = "RalroNia", name = "RalroNia", version = "1.0")
@NetworkMod(clientSideRequired = true, serverSideRequired = false, tinyPacketHandler = MapPacketHandler.class)
public class RalroNia
{
	/** The parts of the mod a server can turn off; their ordinals are their bits in modPartsDisabled. */
	public enum EnumModPart
	{
		/**
		 * New parts must go at the end; reordering changes which bit disables which part.
		 */
		STORAGECUBES
	}

	@Mod.Instance("RalroNia")
	public static RalroNia instance;

	@SidedProxy(clientSide = "ralronia.common.CommonProxy", serverSide = "ralronia.common.CommonProxy")
	public static CommonProxy proxy;

	/** Portal colours by owner and colour, as "<player>_A1". */
	public static Map<String, Integer> cHex = new HashMap<String, Integer>();

	public static Block blockPortal;
	public static Block blockMulti;
	public static ItemRalroNia itemRalroNia;
	public static ItemRalroNiaBlue itemRalroNiaBlue;

	@Mod.Init
	public void load(FMLInitializationEvent event)
	{
		blockPortal = new akb(750, agi.e) {
			public any a(yc world)
			{
				return new TileEntityPortalMod();
			}

			/** A placed portal block is a spawner, paired with a portal block directly below or above it. */
			public void a(yc world, int x, int y, int z, md placer)
			{
				// The cast relies on a(yc) above having created a TileEntityPortalMod here.
				TileEntityPortalMod spawner = (TileEntityPortalMod)world.getTileEntity(x, y, z);
				spawner.isSpawner = true;
				// Pairs with the block below first, else above; null when neither is a portal
				// block.
				spawner.spPair = (TileEntityPortalMod)tileBelowOrAbove(world, x, y, z, this);
				if (spawner.spPair != null)
				{
					// The link is set both ways so either spawner reaches the other.
					spawner.spPair.spPair = spawner;
				}
			}
		};
		blockMulti = new akb(751, agi.e) {
			public any a(yc world)
			{
				return new TileEntityAFP();
			}

			/** A placed faith plate is paired with a faith plate directly below or above it. */
			public void a(yc world, int x, int y, int z, md placer)
			{
				TileEntityAFP plate = (TileEntityAFP)world.getTileEntity(x, y, z);
				// Same pairing rule as the portal spawner: below first, else above.
				plate.pair = (TileEntityAFP)tileBelowOrAbove(world, x, y, z, this);
				if (plate.pair != null)
				{
					plate.pair.pair = plate;
				}
			}
		};
		// The blue gun takes the id after itemIdIndex, so that id must be free too.
		itemRalroNia = new ItemRalroNia(getSettings("itemIdIndex"));
		itemRalroNiaBlue = new ItemRalroNiaBlue(getSettings("itemIdIndex") + 1);
		NetworkRegistry.instance().registerChannel(new PacketHandlerServer(), "RalroNia", Side.SERVER);
	}

	/** The tile entity of the same block directly below, else directly above, or null. */
	private static TileEntity tileBelowOrAbove(World world, int x, int y, int z, Block block)
	{
		// dy is -1 then 1, so a match below wins when both neighbours match.
		for (int dy = -1; dy <= 1; dy += 2)
		{
			if (world.getBlockId(x, y + dy, z) == block.blockID)
			{
				return world.getTileEntity(x, y + dy, z);
			}
		}
		return null;
	}

	public static int getSettings(String name)
	{
		return Settings.getSettingsInt(name);
	}

	public static boolean isModPartEnabled(EnumModPart part)
	{
		// STORAGECUBES has ordinal 0, so modPartsDisabled of 1 turns it off and 0 keeps it on.
		return (getSettings("modPartsDisabled") & 1 << part.ordinal()) == 0;
	}

	public static EnumModPart getModPartEnum(int id)
	{
		// id must be a valid ordinal; any other value throws ArrayIndexOutOfBoundsException.
		return EnumModPart.values()[id];
	}

	/** The colour stored for a key, or the default blue for colour 1 and orange for colour 2. */
	public static int getCHex(String key)
	{
		Integer colour = cHex.get(key);
		// A key not in cHex and not ending in 1 gets orange, whatever its colour number; a null
		// key throws NullPointerException.
		return colour != null ? colour : key.endsWith("1") ? 0x0072FF : 0xFF7200;
	}

	/**
	 * Who owns the portals of the gun in the given slot: the player's blue gun shoots the "_B"
	 * portals, any other gun the "_A" ones.
	 */
	public static String getOwnerName(EntityPlayer player, int slot)
	{
		// slot must be inside the inventory array; an empty slot gives the "_A" owner.
		ItemStack stack = player.inventory.a[slot];
		return player.username + (stack != null && stack.getItem() instanceof ItemRalroNiaBlue ? "_B" : "_A");
	}

	public static void console(String message)
	{
		FMLLog.info("[RalroNia] %s", message);
	}

	/**
	 * Sends the named player's portal overlay (whether each of its portals is placed) to one
	 * player, or to every player when none is given.
	 */
	public static void updateOverlay(EntityPlayerMP player, String username)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(bytes);
			// Layout: type byte 3, the username, then four booleans for A1, A2, B1 and B2.
			stream.writeByte(3);
			stream.writeUTF(username);
			for (String owner : new String[] {username + "_A", username + "_B"})
			{
				// Portal keys are "<username>:<owner><n>", so player p's first A portal is
				// "p:p_A1".
				stream.writeBoolean(proxy.tickHandlerServer.portals.containsKey(username + ":" + owner + "1"));
				stream.writeBoolean(proxy.tickHandlerServer.portals.containsKey(username + ":" + owner + "2"));
			}
			List players = FMLCommonHandler.instance().getMinecraftServerInstance().getConfigurationManager().playerEntityList;
			// With a player given only that player is sent the packet; the bytes are built once
			// and wrapped anew for each target.
			for (Object target : player != null ? List.of(player) : players)
			{
				PacketDispatcher.sendPacketToPlayer(new CustomPacket("RalroNia", bytes.toByteArray()), (EntityPlayer)target);
			}
		}catch(IOException e){}
	}
}
