package unnamed;

/** Stand-in for the game's block material. */
public class Material
{
    public static final agi rock = new agi(false), wood = new agi(false), e = new agi(false),
            q = new agi(false), air = new agi(true);

    private final boolean replaceable;

    public Material(boolean replaceable)
    {
        this.replaceable = replaceable;
    }

    /** isReplaceable */
    public boolean j()
    {
        return replaceable;
    }
}
