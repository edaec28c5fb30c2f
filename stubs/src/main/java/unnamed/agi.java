package unnamed;

/** Stand-in: the block material under its short name. */
public class agi extends Material
{
    public agi(boolean replaceable)
    {
        super(replaceable);
    }
}
