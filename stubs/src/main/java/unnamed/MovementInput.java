package unnamed;

/** Stand-in for the client's movement input: no keys pressed. */
public class MovementInput
{
}
