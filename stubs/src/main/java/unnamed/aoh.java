package unnamed;

/** Stand-in for the game's ray-trace hit. */
public class aoh
{
}
