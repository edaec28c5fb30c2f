package unnamed;

/** Stand-in for the game's fireball: it flies with its acceleration. */
public class EntityFireball extends lq
{
    public double accelerationX, accelerationY, accelerationZ;
}
