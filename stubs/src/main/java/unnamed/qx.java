package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: the player under its short names (bJ inventory, bR name). */
public class qx extends EntityPlayer
{
    public final qw bJ = inventory;
    public final String bR = username;
    /** The chat lines sent to this player. */
    public final List<String> chat = new ArrayList<String>();

    public qx(String name)
    {
        super(name);
    }

    /** addChatMessage */
    public void a(String message)
    {
        chat.add(message);
    }
}
