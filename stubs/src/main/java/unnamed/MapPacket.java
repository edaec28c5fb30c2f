package unnamed;

/** Stand-in for the game's tiny packet: the mod it is for, an id and its bytes. */
public class MapPacket
{
    public final String modId;
    public final short id;
    public final byte[] data;

    public MapPacket(String modId, short id, byte[] data)
    {
        this.modId = modId;
        this.id = id;
        this.data = data;
    }
}
