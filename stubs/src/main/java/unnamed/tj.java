package unnamed;

/** Stand-in: the creative tab under its short name. */
public class tj extends CreativeTabs
{
    public tj(String label)
    {
        super(label);
    }
}
