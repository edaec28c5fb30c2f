package unnamed;

/** Stand-in for the game's math helper. */
public class ke
{
    /** floor_double */
    public static int c(double value)
    {
        return (int) Math.floor(value);
    }
}
