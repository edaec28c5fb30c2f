import unnamed.*;

/**
 * Block that builds a nether-brick house with a netherrack floor, a doorway and a glowstone lamp
 * when a player right-clicks it.
 */
public class BlockNset extends Block {
	public BlockNset(int par1, int par2) {
		super(par1, par2, Material.rock);
		this.setCreativeTab(CreativeTabs.tabDecorations);
	}
	    /**
	     * Coordinates are relative to the clicked block: par2 is x, par3 is y and par4 is z.
	     * Returns true so the click counts as used.
	     */
	    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
	    {
	    	int netherrackID=Block.netherrack.blockID;
	    	int netherBrickID=Block.netherBrick.blockID;
	    	// The house is 7 by 7 (offsets 0 to 6): netherrack floor at par3, walls from par3+1 to
	    	// par3+4 on the outer ring, roof at par3+5 and air inside.
	    	for(int i=0;i<7;i++)
	    	{
	    		for(int k=0;k<7;k++)
	    		{
	    			par1World.setBlockWithNotify(par2+i,par3,par4+k,netherrackID);
	    			par1World.setBlockWithNotify(par2+i,par3+5,par4+k,netherBrickID);
	    			// Heights 1 to 4 are always set, to brick on the ring or air inside, so
	    			// whatever stood in the room is cleared.
	    			for(int j=1;j<5;j++)
	    			{
	    				boolean wall=i==0||i==6||k==0||k==6;
	    				par1World.setBlockWithNotify(par2+i,par3+j,par4+k,wall?netherBrickID:0);
	    			}
	    		}
	    	}
	    	// Doorway in the front wall and a lamp in the middle of the roof.
	    	par1World.setBlockWithNotify(par2+3,par3+1,par4,0);
	    	// The doorway is two blocks high, at par3+1 and par3+2, and must come after the loop
	    	// that built the wall.
	    	par1World.setBlockWithNotify(par2+3,par3+2,par4,0);
	    	// The lamp replaces the roof brick at offsets 3, 3.
	    	par1World.setBlockWithNotify(par2+3,par3+5,par4+3,Block.glowStone.blockID);
			return true;
	    }
}
