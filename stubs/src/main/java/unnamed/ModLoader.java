package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for ModLoader: keeps what the mods register so the host can show and use it. */
public class ModLoader
{
    public static final List<Block> blocks = new ArrayList<Block>();
    public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
    public static final List<Recipe> recipes = new ArrayList<Recipe>();
    public static final Map<String, Integer> overrides = new LinkedHashMap<String, Integer>();
    private static int nextTexture = 240;

    /** A shaped recipe: its output, the grid rows and what each symbol means. */
    public static class Recipe
    {
        public final ItemStack output;
        public final String[] rows;
        public final Map<Character, Object> key = new LinkedHashMap<Character, Object>();

        Recipe(ItemStack output, Object[] recipe)
        {
            this.output = output;
            int i = 0;
            // Rows given together as one String array are not read here, unlike the game's recipe
            // parsing.
            while (recipe[i] instanceof String)
            {
                i++;
            }
            rows = new String[i];
            System.arraycopy(recipe, 0, rows, 0, i);
            for (; i + 1 < recipe.length; i += 2)
            {
                key.put((Character) recipe[i], recipe[i + 1]);
            }
        }
    }

    public static void registerBlock(Block block)
    {
        blocks.add(block);
    }

    public static void addName(Object thing, String name)
    {
        names.put(thing, name);
    }

    public static void addRecipe(ItemStack output, Object[] recipe)
    {
        recipes.add(new Recipe(output, recipe));
    }

    /** Reads the image from the classpath and gives it a texture index; a missing image fails. */
    public static int addOverride(String sheet, String image)
    {
        try (InputStream in = ModLoader.class.getResourceAsStream(image))
        {
            if (in == null || in.read() < 0)
            {
                throw new IllegalArgumentException("No image at " + image);
            }
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Cannot read " + image, e);
        }
        Integer index = overrides.get(sheet + image);
        if (index == null)
        {
            overrides.put(sheet + image, index = nextTexture++);
        }
        return index;
    }
}
