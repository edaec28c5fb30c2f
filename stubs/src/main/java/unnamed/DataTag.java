package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's named-value tag. */
public class DataTag
{
    protected final Map<String, Object> values = new HashMap<String, Object>();

    public void setInteger(String name, int value)
    {
        values.put(name, value);
    }

    public int getInteger(String name)
    {
        return (Integer) values.getOrDefault(name, 0);
    }

    /**
     * With no boolean setter here, only a subclass writing values can make this true.
     */
    public boolean getBoolean(String name)
    {
        return (Boolean) values.getOrDefault(name, false);
    }
}
