package unnamed;

/** Stand-in: the server world of one dimension, made from its provider. */
public class in extends yc
{
    public in(aas provider)
    {
        super(provider);
        provider.a(this);
    }
}
