package unnamed;

/** Stand-in for the game's creative inventory tab. */
public class CreativeTabs
{
    public static final tj c = new tj("buildingBlocks"), tabDecorations = new tj("decorations");

    public final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
    }
}
