package unnamed;

/** Stand-in for the movement input read from the keyboard. */
public class MovementInputKeyboard extends MovementInput
{
}
