package unnamed;

/** Stand-in for the game's living entity. */
public class md extends lq
{
}
