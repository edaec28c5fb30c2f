/*
 * Holds the mod's integer settings in one static map, filled with defaults when the class loads,
 * and packs every entry into a single custom packet for clients.
 */
package ralronia.common.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CustomPacket;

/** The mod's settings, with their defaults. */
public class Settings
{
	/**
	 * Insertion order is kept, so the packet lists the settings in the order the defaults were
	 * put.
	 */
	public static Map<String, Integer> settings = new LinkedHashMap<String, Integer>();

	static
	{
		settings.put("canResetPortals", 1);
		settings.put("itemIdIndex", 5000);
		settings.put("recordIdIndex", 5100);
		settings.put("afpLocksKeys", 1);
		settings.put("modPartsDisabled", 0);
	}

	public static int getSettingsInt(String name)
	{
		// Unboxing throws NullPointerException for any name never put in the map.
		return settings.get(name);
	}

	/** Every setting, by name and value, in one packet on channel "RalroNia". */
	public static CustomPacket getWorldPropsAsPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream stream = new DataOutputStream(bytes);
		try
		{
			stream.writeByte(0);
			stream.writeInt(settings.size());
			for (Map.Entry<String, Integer> e : settings.entrySet())
			{
				stream.writeUTF(e.getKey());
				stream.writeInt(e.getValue());
			}
		}catch(IOException e){}
		return new CustomPacket("RalroNia", bytes.toByteArray());
	}
}
