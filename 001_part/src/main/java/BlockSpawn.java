import unnamed.*;

/**
 * Block that builds the same spawner room as BlockSpawnZom, with a spawner that spawns skeletons.
 */
public class BlockSpawn extends BlockSpawnZom {
	public BlockSpawn(int par1, int par2) {
		super(par1, par2);
	}
	    /**
	     * Only the mob name differs; the inherited onBlockActivated calls this.
	     */
	    protected String getMob()
	    {
	    	return "Skeleton";
	    }
}
