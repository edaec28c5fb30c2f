package unnamed;

/** Stand-in for the client's in-game GUI: the record text it shows. */
public class GuiIngame
{
    public String recordPlaying;

    public void setRecordPlaying(String record)
    {
        recordPlaying = record;
    }
}
