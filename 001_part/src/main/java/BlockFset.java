import unnamed.*;

/**
 * Block that builds a fenced farm of tilled soil with crops around a water source when a player
 * right-clicks it.
 */
public class BlockFset extends Block {
	public BlockFset(int par1, int par2) {
		super(par1, par2, Material.rock);
		this.setCreativeTab(CreativeTabs.tabDecorations);
	}
	    /**
	     * Coordinates are relative to the clicked block: par2 is x, par3 is y and par4 is z.
	     * Returns true so the click counts as used.
	     */
	    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
	    {
	    	int fenceID=Block.fence.blockID;
	    	// The farm is 9 by 9 (offsets 0 to 8): a fence ring at par3+1 and tilled soil with crops
	    	// inside it.
	    	for(int i=0;i<9;i++)
	    	{
	    		for(int k=0;k<9;k++)
	    		{
	    			// Border cells get only a fence and leave the block below them as it was;
	    			// inner cells 1 to 7 form a 7 by 7 field of soil and crops.
	    			if(i==0||i==8||k==0||k==8)
	    			{
	    				par1World.setBlockWithNotify(par2+i,par3+1,par4+k,fenceID);
	    			}
	    			else
	    			{
	    				par1World.setBlockWithNotify(par2+i,par3,par4+k,Block.tilledField.blockID);
	    				par1World.setBlockWithNotify(par2+i,par3+1,par4+k,Block.crops.blockID);
	    			}
	    		}
	    	}
	    	// Water in the middle keeps the soil wet, and a gap in the front fence is the gate.
	    	par1World.setBlockWithNotify(par2+4,par3,par4+4,Block.waterStill.blockID);
	    	// These run after the loop so they overwrite the crop and fence it placed at the same
	    	// cells; the water then has air above it.
	    	par1World.setBlockWithNotify(par2+4,par3+1,par4+4,0);
	    	par1World.setBlockWithNotify(par2+4,par3+1,par4,0);
			return true;
	    }
}
