import unnamed.*;

/**
 * Block that builds a mossy cobblestone room around a mob spawner when a player right-clicks it.
 * The spawner spawns the mob that getMob names: zombies here.
 */
public class BlockSpawnZom extends Block {
	public BlockSpawnZom(int par1, int par2) {
		super(par1, par2, Material.rock);
		this.setCreativeTab(CreativeTabs.tabDecorations);
	}
	    /**
	     * The name of the mob the room's spawner spawns.
	     */
	    protected String getMob()
	    {
	    	return "Zombie";
	    }
	    /**
	     * Coordinates are relative to the clicked block: par2 is x, par3 is y and par4 is z.
	     * Returns true so the click counts as used.
	     */
	    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
	    {
	    	int mossyCobblestoneID=Block.cobblestoneMossy.blockID;
	    	// The room is 7 by 7 (offsets 0 to 6) and 6 high: mossy cobblestone floor, walls and
	    	// roof, with air inside.
	    	for(int i=0;i<7;i++)
	    	{
	    		for(int k=0;k<7;k++)
	    		{
	    			for(int j=0;j<6;j++)
	    			{
	    				// The shell includes floor j=0 and roof j=5, so the six layers leave a 5
	    				// by 5 by 4 hollow.
	    				boolean wall=i==0||i==6||k==0||k==6||j==0||j==5;
	    				par1World.setBlockWithNotify(par2+i,par3+j,par4+k,wall?mossyCobblestoneID:0);
	    			}
	    		}
	    	}
	    	// Doorway in the front wall.
	    	par1World.setBlockWithNotify(par2+3,par3+1,par4,0);
	    	// The doorway is carved after the loop, two blocks high at offset 3 in the front wall.
	    	par1World.setBlockWithNotify(par2+3,par3+2,par4,0);
	    	// The spawner stands in the middle of the floor and is told which mob to spawn.
	    	par1World.setBlockWithNotify(par2+3,par3+1,par4+3,Block.mobSpawner.blockID);
	    	// The tile is looked up only after the spawner block is set, and the cast assumes the
	    	// tile there is a spawner.
	    	TileEntityMobSpawner spawner = (TileEntityMobSpawner)par1World.getBlockTileEntity(par2+3,par3+1,par4+3);
	    	// Without a tile entity the room is still built and true returned, with no mob set.
	    	if (spawner != null)
	    	{
	    		// getMob is overridden, so BlockSpawn gets skeletons from this same code.
	    		spawner.setMobID(getMob());
	    	}
			return true;
	    }
}
