package unnamed;

/** Stand-in for the game's mob spawner tile: the name of the mob it spawns. */
public class TileEntityMobSpawner extends any
{
    public String mobID = "Pig";

    public void setMobID(String mob)
    {
        mobID = mob;
    }
}
