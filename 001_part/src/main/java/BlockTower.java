/*
 * Builds a furnished stone tower around this block when a player activates it. It writes blocks
 * straight into the world with setBlockWithNotify at fixed offsets from the clicked position (x,
 * y, z). The tower is a 5x5 square at offsets 0..4. It stands on a base ring one block wider
 * (offsets -1 and 5) that rises to height 4. Inside are a plank floor and a spiral stair round a
 * central pillar, and the roof runs from height 16 to 18, with lamps. When two calls hit the same
 * cell, the later call wins, so the order of the calls shapes the tower. After the loops, a roof
 * chest is stocked and a door is set.
 */
import unnamed.*;
public class BlockTower extends Block {
	/**
	 * mod_Tower builds this block with (191, 0): 191 is the block id, and mod_Tower then replaces
	 * the 0 by assigning blockIndexInTexture.
	 */
	public BlockTower(int par1, int par2) {
		super(par1, par2, Material.rock);

		this.setCreativeTab(CreativeTabs.tabDecorations);
			
		
	}
	    /**
	     * The clicked position (par2, par3, par4) is the origin of every offset, and the player,
	     * side and hit-point arguments are not read. Nothing checks what the area already holds.
	     * Cells that are set lose their old contents, and cells that are never set keep them, so
	     * terrain can remain inside the tower. The activated block sits at offset (0,0,0) and is
	     * overwritten by the floor, so it is used up. Returns true so the activation counts as
	     * handled.
	     */
	    public boolean onBlockActivated(World par1World, int par2, int par3, int par4, EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
	    {
	    	// Block ids are read once here so the loop body can refer to them by local names.
	    	int stoneID=Block.stone.blockID;
	    	int planksID=Block.planks.blockID;
	    	int chestID=Block.chest.blockID;
	    	int fenceID=Block.fence.blockID;
	    	int glowStoneID=Block.glowStone.blockID;
	    	int glassID=Block.glass.blockID;
	    	
	    	// The whole tower is placed again on every pass of these loops
	    	for(int i=0;i<3;i++)
	    	{
	    		// j from 0 to 11 gives heights y+4 to y+15 for the upper walls and y+1 to y+12 for
	    		// the pillar; for example, j=11 places y+15 and y+12.
	    		for(int j=0;j<12;j++)
	    		{
	    			// k from 0 to 4 runs along a side of the base ring, and l from 0 to 3 gives
	    			// heights y+1 to y+4. k never reaches -1 or 5, so the ring's four outer
	    			// corners are never set.
	    			for(int k=0;k<5;k++)
	    			{
	    				for(int l=0;l<4;l++)
	    				{
	    					// Upper walls are three blocks wide, from offset 1 to 3, on each side
	    					// of the 5x5 square. The corner columns are set after them.
	    					par1World.setBlockWithNotify(par2+i+1,par3+j+4,par4,stoneID);
	    					par1World.setBlockWithNotify(par2+i+1,par3+j+4,par4+4,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2,par3+j+4,par4+i+1,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+j+4,par4+i+1,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2,par3+j+4,par4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+j+4,par4,stoneID);
	    					par1World.setBlockWithNotify(par2,par3+j+4,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+j+4,par4+4,stoneID);
	    					
	    					// Base ring one block outside the upper walls, with the front at z
	    					// offset -1, where the door goes.
	    					par1World.setBlockWithNotify(par2+k,par3+l+1,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+l+1,par4+k,stoneID);
	    					

	    					par1World.setBlockWithNotify(par2+k,par3+l+1,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+l+1,par4+k,stoneID);
	    					

	    					// An extra row at z offset 4 carries the upper back wall down to the
	    					// floor, so the back of the base is two blocks thick (z offsets 4 and
	    					// 5).
	    					par1World.setBlockWithNotify(par2+k,par3+l+1,par4+4,stoneID);
	    					
	    					// Central pillar at (2, 2), extended to y+15 by the three lines below.
	    					// The glowstone calls later in the same pass replace it at heights 4,
	    					// 8, 11 and 15.
	    					par1World.setBlockWithNotify(par2+2,par3+j+1,par4+2,stoneID);
	    					
	    					

	    					par1World.setBlockWithNotify(par2+2,par3+13,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+14,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+15,par4+2,stoneID);
	    					// These plank calls down to (0,0,0) cover all 25 cells of the 5x5
	    					// floor at height y+0.
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+0,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+0,par4+1,planksID);
	    					
	    					
	    					par1World.setBlockWithNotify(par2+1,par3+0,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+0,par4+2,planksID);

	    					
	    					par1World.setBlockWithNotify(par2+3,par3+0,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+0,par4+3,planksID);
	    					
	    					// Opens the doorway at (2, z-1), heights 1 and 2. This has to come
	    					// after the ring call for z offset -1 in the same pass, which had set
	    					// these cells to stone.
	    					par1World.setBlockWithNotify(par2+2,par3+1,par4-1,0);
	    					par1World.setBlockWithNotify(par2+2,par3+2,par4-1,0);
	    					
	    					
	    					
	    					
	    					par1World.setBlockWithNotify(par2+4,par3+0,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+0,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+0,par4+3,planksID);

	    					
	    					par1World.setBlockWithNotify(par2+3,par3+0,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+0,par4+4,planksID);

	    					
	    					par1World.setBlockWithNotify(par2+0,par3+0,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+0,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+0,par4+1,planksID);

	    					
	    					par1World.setBlockWithNotify(par2+1,par3+0,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+0,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+0,par4+0,planksID);
	    					
	    					
	    					
	    					par1World.setBlockWithNotify(par2+0,par3+0,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+0,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+0,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+0,par4+0,planksID);



	    					par1World.setBlockWithNotify(par2+2,par3+0,par4-1,planksID);
	    					
	    					// Spiral stairway of planks inside the tower
	    					par1World.setBlockWithNotify(par2+3,par3+1,par4+2,planksID);
	    					// Each step rises one block and moves one cell round the pillar: (3,2)
	    					// at height 1, (3,3) at 2, (2,3) at 3, (1,3) at 4, and so on. The
	    					// stair makes one full turn every eight steps and ends at (2,1) at
	    					// height 15.
	    					par1World.setBlockWithNotify(par2+3,par3+2,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+3,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+4,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+5,par4+2,planksID);
	    					
	    					
	    					
							par1World.setBlockWithNotify(par2+1,par3+6,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+7,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+8,par4+1,planksID);
	    					
	    					

	    					par1World.setBlockWithNotify(par2+3,par3+9,par4+2,planksID);
	    					
	    					
	    					
	    					par1World.setBlockWithNotify(par2+3,par3+10,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+11,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+12,par4+3,planksID);
	    					
	    					par1World.setBlockWithNotify(par2+1,par3+13,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+14,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+15,par4+1,planksID);
	    					
	    					
	    					
	    					











	    					
	    					// Roof level y+16: a stone ring at offsets -1 and 5, again without its
	    					// four outer corners.
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4-1,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2-1,par3+16,par4+0,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+16,par4+1,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+16,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+16,par4+3,stoneID);

	    					

	    					// Planks later in the same pass replace these stones.
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+4,stoneID);

	    					

	    					par1World.setBlockWithNotify(par2+5,par3+16,par4+3,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+16,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+16,par4+1,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+16,par4+0,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4-1,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+5,stoneID);

							par1World.setBlockWithNotify(par2-1,par3+16,par4+4,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2+5,par3+16,par4+4,stoneID);
	    					
	    					// Plank roof over the 5x5 square, except (1,1), (2,1) and (1,2), which
	    					// are not set at this height. Those cells lie above the top stair
	    					// steps, at heights 13 to 15, and form the way out onto the roof.
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+0,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+1,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+2,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4+3,planksID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+16,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+3,par3+16,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+2,par3+16,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+1,par3+16,par4+4,planksID);
	    					par1World.setBlockWithNotify(par2+0,par3+16,par4+4,planksID);
	    					
	    					// Parapet at y+17 on the same ring, with the corners not set.
	    					par1World.setBlockWithNotify(par2+5,par3+17,par4+0,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+17,par4+1,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+17,par4+3,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+17,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+17,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+17,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+3,par3+17,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+17,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+1,par3+17,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+17,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+17,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+17,par4+3,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+17,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+17,par4+1,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+17,par4+0,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+17,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+1,par3+17,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+17,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+3,par3+17,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+17,par4-1,stoneID);

	    					

	    					// Crenellations at y+18: stones at offsets 0, 2 and 4 along each side,
	    					// with gaps at 1 and 3.
	    					par1World.setBlockWithNotify(par2+4,par3+18,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+18,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+18,par4-1,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+18,par4+0,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+18,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+18,par4+4,stoneID);
	    					
	    					par1World.setBlockWithNotify(par2+0,par3+18,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+18,par4+5,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+18,par4+5,stoneID);

	    					par1World.setBlockWithNotify(par2+5,par3+18,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+18,par4+2,stoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+18,par4+0,stoneID);




		
	    					par1World.setBlockWithNotify(par2+0,par3+4,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+4,par4+4,stoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+4,par4+0,stoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+4,par4+0,stoneID);
	    					
	    					// Two chests side by side at z offset 3, height 1, placed with
	    					// metadata 2; nothing is put into them.
	    					par1World.setBlockAndMetadataWithNotify(par2+1,par3+1,par4+3,chestID,2);
	    					par1World.setBlockAndMetadataWithNotify(par2+0,par3+1,par4+3,chestID,2);
	    					// Fills the two cells under the stair step at (2,3,3), beside the
	    					// chests.
	    					par1World.setBlockAndMetadataWithNotify(par2+2,par3+1,par4+3,planksID,0);
	    					par1World.setBlockAndMetadataWithNotify(par2+2,par3+2,par4+3,planksID,0);
	    					
	    					// Wall lamps one block outside the upper walls on three faces:
	    					// glowstone at height 6 with a fence on top at height 7, both above
	    					// the base ring, which stops at height 4.
	    					par1World.setBlockWithNotify(par2+2,par3+7,par4-1,fenceID);
	    					par1World.setBlockWithNotify(par2+2,par3+7,par4-1,fenceID);
	    					par1World.setBlockWithNotify(par2+5,par3+7,par4+2,fenceID);
	    					par1World.setBlockWithNotify(par2-1,par3+7,par4+2,fenceID);
	    					par1World.setBlockWithNotify(par2+2,par3+6,par4-1,glowStoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+6,par4-1,glowStoneID);
	    					par1World.setBlockWithNotify(par2+5,par3+6,par4+2,glowStoneID);
	    					par1World.setBlockWithNotify(par2-1,par3+6,par4+2,glowStoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+15,par4+4,glowStoneID);
	    					par1World.setBlockWithNotify(par2+0,par3+15,par4+0,glowStoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+15,par4+0,glowStoneID);
	    					par1World.setBlockWithNotify(par2+4,par3+15,par4+4,glowStoneID);
	    					

	    					par1World.setBlockWithNotify(par2+2,par3+4,par4+2,glowStoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+8,par4+2,glowStoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+11,par4+2,glowStoneID);
	    					par1World.setBlockWithNotify(par2+2,par3+15,par4+2,glowStoneID);
	    					
	    				}
	    				
    				}
	    			
    				// Torch one block in front of the front base wall at height 3, above the
    				// doorway; this call runs in the j loop, outside the k and l loops.
    				par1World.setBlockWithNotify(par2+2,par3+3,par4-2,Block.torchWood.blockID);

    				
    				
    				
	    		}
	    	}
	    	
	         // Chest on the roof holding a bow and arrows
	         par1World.setBlockAndMetadataWithNotify(par2+4, par3+17,par4+4, Block.chest.blockID,3);
	         // If no tile entity is found, the chest stays empty and the method still returns
	         // true.
	         TileEntityChest tileentitychest = (TileEntityChest)par1World.getBlockTileEntity(par2+4, par3+17,par4+4);
	         if (tileentitychest != null)
	         {
	        	 // Slot 0 gets one bow and slot 1 a stack of 16 arrows.
	        	 if(tileentitychest.getSizeInventory()>0)
	        	 {
	        		 	ItemStack itm = new ItemStack(Item.bow,1);

	        		 	
	        	    	tileentitychest.setInventorySlotContents(0,itm );
	        	    	ItemStack itm2 = new ItemStack(Item.arrow,16);

	        	    	tileentitychest.setInventorySlotContents(1,itm2 );

	        	 }
	         
	         }
	        // Door in the cleared doorway: the lower half at height 1 with metadata 0 and the
	        // upper half at height 2 with metadata 10. Both are set after the loops, so nothing
	        // later overwrites them.
	        par1World.setBlockAndMetadataWithNotify(par2+2, par3+1,par4-1, Block.doorWood.blockID,0);	 
	        par1World.setBlockAndMetadataWithNotify(par2+2, par3+2,par4-1, Block.doorWood.blockID,10); 
	         
	         
	         
	         

			return true;
	    	
	    }
	
}
