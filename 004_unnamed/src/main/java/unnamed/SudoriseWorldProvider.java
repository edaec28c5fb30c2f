/*
 * Both overridden builders pass SUDORISE_SEED into the objects they create, and getSeed returns
 * it, so this dimension always uses that fixed constant.
 */
package unnamed;

public final class SudoriseWorldProvider extends aas
{
    public static final long SUDORISE_SEED = -7246533783426007385L;

    @Override
    protected void b()
    {
        this.d = new zd(SUDORISE_SEED, this.b);
    }

    @Override
    public zw c()
    {
        return new aaw(
                this.a,
                SUDORISE_SEED,
                this.a.K().s(),
                this.c);
    }

    @Override
    public long getSeed()
    {
        return SUDORISE_SEED;
    }

    @Override
    public String l()
    {
        return "Sudorise";
    }
}
