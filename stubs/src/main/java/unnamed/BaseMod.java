package unnamed;

/** Stand-in for ModLoader's mod base: the host creates the mod, then calls load(). */
public abstract class BaseMod
{
    public abstract String getVersion();

    public abstract void load();
}
