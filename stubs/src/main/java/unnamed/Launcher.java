package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's start: loads the mod classes named on the command line as the game
 * would, makes the overworld, and prints what each mod registered.
 */
public class Launcher
{
    public static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    public static in overworld;

    public static void main(String[] args) throws Exception
    {
        start(args);
        for (Block block : ModLoader.blocks)
        {
            System.out.println("block " + block.blockID + " \"" + ModLoader.names.get(block) + "\" texture " + block.blockIndexInTexture);
            for (ModLoader.Recipe recipe : ModLoader.recipes)
            {
                if (recipe.output.itemID == block.blockID)
                {
                    System.out.println("  recipe " + String.join("/", recipe.rows) + " " + describe(recipe.key));
                }
            }
        }
    }

    private static String describe(Map<Character, Object> key)
    {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Character, Object> entry : key.entrySet())
        {
            Object value = entry.getValue();
            text.append(entry.getKey()).append('=').append(value instanceof Item ? "item " + ((Item) value).itemID : value).append(' ');
        }
        return text.toString().trim();
    }

    /** Loads each named mod once, then makes a fresh overworld. */
    public static in start(String... classNames) throws Exception
    {
        for (String name : classNames)
        {
            if (!mods.containsKey(name))
            {
                Object mod = Class.forName(name).getDeclaredConstructor().newInstance();
                mods.put(name, mod);
                if (mod instanceof BaseMod)
                {
                    ((BaseMod) mod).load();
                }
                System.out.println("loaded " + name);
            }
        }
        overworld = new in(new aas());
        return overworld;
    }

    /** One host tick of every world. */
    public static void tick()
    {
        overworld.tick();
    }
}
