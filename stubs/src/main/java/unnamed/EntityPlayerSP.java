package unnamed;

/** Stand-in for the client's own player: its movement input and game settings. */
public class EntityPlayerSP extends EntityPlayer
{
    public MovementInput movementInput = new MovementInputKeyboard();
    public final GameSettings settings = new GameSettings();

    /** Stand-in for the client's settings: whether the game is paused. */
    public static class GameSettings
    {
        public boolean paused;
    }

    public EntityPlayerSP(String name)
    {
        super(name);
    }
}
