package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for FML's log: prints each line and keeps it. */
public class FMLLog
{
    /**
     * Unlike FML's logger, this stub keeps every formatted line here and prints it to standard
     * output.
     */
    public static final List<String> lines = new ArrayList<String>();

    public static void info(String format, Object... args)
    {
        log("INFO", format, args);
    }

    public static void warning(String format, Object... args)
    {
        log("WARNING", format, args);
    }

    private static void log(String level, String format, Object... args)
    {
        String line = "[" + level + "] " + String.format(format, args);
        lines.add(line);
        System.out.println(line);
    }
}
