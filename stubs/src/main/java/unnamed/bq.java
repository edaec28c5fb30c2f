package unnamed;

/** Stand-in: the tag under its short names. */
public class bq extends DataTag
{
    /** hasKey */
    public boolean n(String name)
    {
        return values.containsKey(name);
    }

    /** setBoolean */
    public void a(String name, boolean value)
    {
        values.put(name, value);
    }
}
