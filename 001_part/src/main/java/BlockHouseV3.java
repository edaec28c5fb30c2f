import unnamed.*;
import java.util.Random;

public class BlockHouseV3 extends amq
{

public BlockHouseV3(int iblockID, int iconId)
{
// The numeric block id and icon id go straight to the superclass with the material constant agi.e.
super(iblockID, iconId, agi.e);
}

/**
 * Returns which item is dropped when this block is destroyed
 */
public int idDropped(int damage, Random random)
{
	// Drops the cm value of mod_HouseV3.HouseV3, not this block's own id. With the usual Minecraft
	// behaviour the same block comes back after breaking.
	return mod_HouseV3.HouseV3.cm;
}

/**
* Called when right-clicked on block
*/
@Override
public boolean a(yc world, int x, int y, int z, qx par5EntityPlayer, int par6, float par7, float par8, float par9)
{
	
	// Footprint is 15 along x (offsets 0..14) by 11 along z (offsets 0..10). The perimeter loops
	// below repeat 15, 10 and 14 as literals, so changing these two values alone leaves the walls
	// where they are.
	int Xsize=15;              //width
	int Ysize=11;              //depth
	
	//here's a few bricks to show you how to make a small building
	
	
	//clear out a working space
	for(int i=0; i < Xsize; i++)
	{
		for(int j=0; j < Ysize; j++)
		{
			//here we set blocks to 0 (air).
			//if you have a creative player, clicking a block will replace it with the selected inventory block,
			//so the first thing we will do is clear out the inner sea...
			//all of this works backwards from Minecraft coords (x,z is eastwest, northsouth, y is up down, +'s are positive, -'s are negative).
			// -x is west, +x is east, -z is north, +z is south
			world.d(x+i, y+4, z+j, 0, 0);       //clear the first story...
			// Air from y+1 to y+4 is cleared before any wall goes in. Every later placement in the
			// story overwrites these cells, so this pass has to run first.
			world.d(x+i, y+1, z+j, 0, 0);
			world.d(x+i, y+2, z+j, 0, 0);
			world.d(x+i, y+3, z+j, 0, 0);

			// The basement goes down to y-4. Offset y-1 is cleared here and then overwritten a few
			// lines below in the same pass.
			world.d(x+i, y-1, z+j, 0, 0);       //basement
			world.d(x+i, y-2, z+j, 0, 0);
			world.d(x+i, y-3, z+j, 0, 0);
			world.d(x+i, y-4, z+j, 0, 0);
			
			// Meta 2 on the floor block. The doorway floor block further down uses the same meta.
			world.d(x+i, y+0, z+j, amq.A.cm, 2);       //floor
			// This roof layer at y+4 overwrites the air just set at that height. Later steps cut
			// openings back into it.
			world.d(x+i, y+4, z+j, amq.A.cm, 0);       // roof
			world.d(x+i, y-5, z+j, amq.w.cm, 0);  //the floor of the underbasement, sort of

			// This replaces the air just written at y-1, so the basement's open space runs only
			// from y-2 to y-4.
			world.d(x+i, y-1, z+j, amq.w.cm, 0);  //floor of underbasement

		} // for J
	}// for i

	
	
	// make house perimiters and the roofs longest dimension
for(int i=0; i< 15; i++)
	{
		// j runs 0..3, so the long walls cover y..y+3. The foundation copy, offset by -5, covers
		// y-5..y-2.
		for(int j=0; j< 4; j++)
			{
				//these are things to mark off the north south sides
				world.d(x+i, y+j, z+0, amq.A.cm, 0);    //makes a long dimension to house, along x
				// The south wall sits at z+10, the last row of the 11-deep footprint.
				world.d(x+i, y+j, z+10, amq.A.cm, 0);
				world.d(x+i, y+j-5, z+0, amq.w.cm, 0);    //makes a long dimension to house's foundation
				world.d(x+i, y+j-5, z+10, amq.w.cm, 0);
	} }   

	for(int i=0; i< 15; i++)
	{
		// Raises the upper walls at y+5 and y+6. The north one sits at z+2, not z+0, so the upper
		// story is set back two rows.
		for(int j=0; j< 2; j++)
			{
				//finish the eastwest walls
				world.d(x+i, y+j+5, z+2, amq.A.cm, 0);    //makes a long dimension to house, along x
				world.d(x+i, y+j+5, z+10, amq.A.cm, 0);
	} }    
	
	
// i runs 0..9 and leaves z+10 out here. The long-wall loop already filled the corner cells at
// (0,10) and (14,10).
for(int i=0; i< 10; i++)
	{
		for(int j=0; j< 4; j++)
			{
				//these are walls to mark off the east west side
				world.d(x+0, y+j, z+i, amq.A.cm, 0);    //ends of house, notice no windows
				// x+14 is the last column of the 15-wide footprint.
				world.d(x+14, y+j, z+i, amq.A.cm, 0);   
				world.d(x+0, y+j-5, z+i, amq.w.cm, 0);    //short dimension to house's foundation
				world.d(x+14, y+j-5, z+i, amq.w.cm, 0);
	} }   

	
	// z+2..z+9 matches the set-back upper north wall at z+2.
	for(int i=0; i< 8; i++)
	{
		for(int j=0; j< 2; j++)
			{
				//finish the eastwest walls
				world.d(x+0, y+j+5, z+i+2, amq.A.cm, 0);    //ends of house, notice no windows
				world.d(x+14, y+j+5, z+i+2, amq.A.cm, 0);
	} }   
	
	// now the northeastsouthwest walls
	for(int i=0; i< 7; i++)
	{
		for(int j=0; j< 4; j++)
			{
				// The partition at z+2 runs from x+4 to x+10. It later gets the doorway at x+7.
				world.d(x+4+i, y+j, z+2, amq.A.cm, 0);    //east west partition
	} }    
	
	//make new roof area
for(int i=0; i< 5; i++)
	{
		for(int j=0; j< 2; j++)
			{
				// Opens the roof over the front two rows on each end (x 0..4 and 10..14). That
				// leaves a gap over z 0..1.
				world.d(x+0+i, y+4, z+j, 0, 0);    //open air on end walls
				world.d(x+10+i, y+4, z+j, 0, 0);
	} }   
	
	// Placed one below the roof at y+3, closing the wall top under the opening cut above.
	world.e(x+1, y+3, z+1, amq.A.cm);  //fill in hole in roof
	world.e(x+2, y+3, z+1, amq.A.cm);  //fill in hole in roof
	world.e(x+3, y+3, z+1, amq.A.cm);  //fill in hole in roof
	world.e(x+13, y+3, z+1, amq.A.cm);  //fill in hole in roof
	world.e(x+11, y+3, z+1, amq.A.cm);  //fill in hole in roof
	world.e(x+12, y+3, z+1, amq.A.cm);  //fill in hole in roof
	
	
	for(int i=0; i< 5; i++)
	{
		for(int j=0; j< 2; j++)
			{
				//now lay a floor for the upper level, only extends across single story region, since the rest is open air
				world.e(x+5+i, y+0, z+j, amq.x.cm);
				// Clears x+5..x+9, z 0..1 up through the roof, making a two-story-high porch in
				// front of the partition.
				world.e(x+5+i, y+1, z+j, 0);   //add air space the entire height of the house..
				world.e(x+5+i, y+2, z+j, 0);
				world.e(x+5+i, y+3, z+j, 0);
				world.e(x+5+i, y+4, z+j, 0);
	} }   

	
	//now a short little path
	world.e(x+7, y+0, z-1, amq.bp.cm);
	// The path runs z-1..z+1 at x+7, leading to the doorway at x+7, z+2. The block at z-1 lies
	// outside the footprint.
	world.e(x+7, y+0, z+0, amq.bp.cm);
	world.e(x+7, y+0, z+1, amq.bp.cm);

	
	// make some corner pillars
	world.e(x+4, y+1, z+1, amq.A.cm);   //along x, top level
	world.e(x+4, y+2, z+1, amq.A.cm);
	world.e(x+4, y+3, z+1, amq.A.cm);
	// This repeats the line above. The same happens at x+10 below.
	world.e(x+4, y+3, z+1, amq.A.cm);
	world.e(x+10, y+1, z+1, amq.A.cm);
	world.e(x+10, y+2, z+1, amq.A.cm);
	world.e(x+10, y+3, z+1, amq.A.cm);
	world.e(x+10, y+3, z+1, amq.A.cm);


	//make a doorway
	world.d(x+7, y+1, z+2, amq.aH.cm, 0);   //lower and upper door halves
	// Metadata 10 is used for the upper half and 0 for the lower half. The pair must stay stacked
	// like this, or the door placement is incomplete.
	world.d(x+7, y+2, z+2, amq.aH.cm, 10);
	
	// Places the floor block again at the doorway with meta 2 after the partition loop made it a
	// wall.
	world.d(x+7, y+0, z+2, amq.A.cm, 2);   //set a floor block to use the doorway

	
	//finish all the first floor front windows
	world.e(x+1, y+2, z, amq.M.cm); 
	world.e(x+3, y+2, z, amq.M.cm); 
	world.e(x+2, y+2, z, amq.bt.cm); 
	world.e(x+11, y+2, z, amq.M.cm); 
	world.e(x+13, y+2, z, amq.M.cm); 
	world.e(x+12, y+2, z, amq.bt.cm); 

	
	////////////////////////////////////////////////////////////////////////////////////////////////////
	
	//lay a path up to the turret
	world.e(x+1, y+0, z+5, amq.bp.cm);
	world.e(x+2, y+0, z+5, amq.bp.cm);
	world.e(x+3, y+0, z+5, amq.bp.cm);
	world.e(x+3, y+0, z+6, amq.bp.cm);
	world.e(x+2, y+0, z+6, amq.bp.cm);
	world.e(x+1, y+0, z+6, amq.bp.cm);
	world.e(x+1, y+0, z+7, amq.bp.cm);
	world.e(x+2, y+0, z+7, amq.bp.cm);
	world.e(x+3, y+0, z+7, amq.bp.cm);
	world.e(x+3, y+0, z+8, amq.bp.cm);
	world.e(x+2, y+0, z+8, amq.bp.cm);
	world.e(x+1, y+0, z+8, amq.bp.cm);
	world.e(x+1, y+0, z+9, amq.bp.cm);
	world.e(x+2, y+0, z+9, amq.bp.cm);
	world.e(x+3, y+0, z+9, amq.bp.cm);
	
	// Turret walls at y+1..y+3 wrap the paved area on its west (x+1) and south (z+9) sides.
	world.e(x+3, y+1, z+9, amq.ao.cm);
	world.e(x+2, y+1, z+9, amq.ao.cm);
	world.e(x+1, y+1, z+9, amq.ao.cm);
	
	world.e(x+1, y+1, z+8, amq.ao.cm);
	world.e(x+1, y+1, z+7, amq.ao.cm);
	world.e(x+1, y+1, z+6, amq.ao.cm);
	world.e(x+1, y+1, z+5, amq.ao.cm);
	
	world.e(x+1, y+2, z+5, amq.ao.cm);
	world.e(x+1, y+2, z+6, amq.ao.cm);
	world.e(x+1, y+2, z+7, amq.ao.cm);
	world.e(x+1, y+2, z+8, amq.ao.cm);
	world.e(x+1, y+2, z+9, amq.ao.cm);
	world.e(x+2, y+2, z+9, amq.ao.cm);
	world.e(x+3, y+2, z+9, amq.ao.cm);
	
	world.e(x+1, y+3, z+5, amq.ao.cm);
	world.e(x+1, y+3, z+6, amq.ao.cm);
	world.e(x+1, y+3, z+7, amq.ao.cm);
	world.e(x+1, y+3, z+8, amq.ao.cm);
	world.e(x+1, y+3, z+9, amq.ao.cm);
	world.e(x+2, y+3, z+9, amq.ao.cm);
	world.e(x+3, y+3, z+9, amq.ao.cm);
	
	// These replace turret wall blocks with another block type using meta 2. Offset z+9 is done
	// separately with meta 0.
	world.d(x+1, y+2, z+6, amq.aE.cm, 2);
	world.d(x+1, y+2, z+7, amq.aE.cm, 2);
	world.d(x+1, y+2, z+8, amq.aE.cm, 2);
	
	world.d(x+2, y+2, z+9, amq.aE.cm, 0);
	
	world.e(x+1, y+1, z+3, amq.bc.cm);
	world.e(x+1, y+2, z+3, amq.bc.cm);
	world.e(x+1, y+3, z+3, amq.bc.cm);
	
	world.e(x+1, y+1, z+2, amq.aq.cm);
	world.e(x+1, y+1, z+1, amq.aq.cm);
	world.e(x+1, y+2, z+2, amq.aq.cm);
	world.e(x+1, y+2, z+1, amq.aq.cm);
	world.e(x+1, y+3, z+2, amq.aq.cm);
	
	world.e(x+2, y+1, z+1, amq.bc.cm);
	world.e(x+3, y+1, z+1, amq.aq.cm);
	world.e(x+3, y+2, z+1, amq.aq.cm);
	
	world.e(x+3, y+1, z+7, amq.bc.cm);
	world.e(x+3, y+2, z+7, amq.aP.cm);
	world.e(x+3, y+1, z+5, amq.bc.cm);
	world.e(x+3, y+2, z+5, amq.aP.cm);
	
	//east end of the ground floor
	world.d(x+13, y+1, z+4, amq.ax.cm, 2);
	world.d(x+13, y+1, z+3, amq.ax.cm, 2);
	world.d(x+13, y+1, z+6, amq.ax.cm, 2);
	world.d(x+13, y+1, z+7, amq.ax.cm, 2);
	world.d(x+12, y+1, z+8, amq.ax.cm, 4);
	world.d(x+11, y+1, z+8, amq.ax.cm, 4);
	
	world.e(x+13, y+1, z+1, amq.aq.cm);
	world.e(x+11, y+1, z+1, amq.aq.cm);
	world.e(x+13, y+2, z+1, amq.aq.cm);
	world.e(x+11, y+2, z+1, amq.aq.cm);
	world.e(x+12, y+1, z+1, amq.bc.cm);
	
	world.e(x+14, y+1, z+9, amq.A.cm);
	world.e(x+13, y+1, z+9, amq.A.cm);
	world.e(x+12, y+1, z+9, amq.A.cm);
	world.e(x+11, y+1, z+9, amq.A.cm);
	world.e(x+10, y+1, z+9, amq.A.cm);
	world.e(x+14, y+2, z+9, amq.A.cm);
	world.e(x+13, y+2, z+9, amq.A.cm);
	world.e(x+12, y+2, z+9, amq.A.cm);
	world.e(x+11, y+2, z+9, amq.A.cm);
	world.e(x+14, y+3, z+9, amq.A.cm);
	world.e(x+13, y+3, z+9, amq.A.cm);
	world.e(x+12, y+3, z+9, amq.A.cm);
	world.e(x+14, y+4, z+9, amq.A.cm);
	world.e(x+13, y+4, z+9, amq.A.cm);
	
	// Clears four of the blocks at y+4, z+9, including x+14, which was set just above.
	world.e(x+14, y+4, z+9, 0);
	world.e(x+11, y+4, z+9, 0);
	world.e(x+10, y+4, z+9, 0);
	world.e(x+9, y+4, z+9, 0);
	
	// The aw placements climb in y as x changes, which matches a staircase. A different metadata
	// would change their orientation.
	world.d(x+10, y+2, z+9, amq.aw.cm, 0);
	world.d(x+12, y+4, z+9, amq.aw.cm, 0);
	world.d(x+9, y+1, z+9, amq.aw.cm, 0);
	world.d(x+11, y+3, z+9, amq.aw.cm, 0);
	
	///////////////////////////////////////////////////////////////////////////////
	
	//second story roof edge
	world.e(x+13, y+7, z+9, amq.A.cm);
	world.e(x+13, y+7, z+8, amq.A.cm);
	world.e(x+13, y+7, z+7, amq.A.cm);
	world.e(x+13, y+7, z+6, amq.A.cm);
	world.e(x+13, y+7, z+5, amq.A.cm);
	world.e(x+13, y+7, z+4, amq.A.cm);
	world.e(x+13, y+7, z+3, amq.A.cm);
	
	world.e(x+12, y+7, z+3, amq.A.cm);
	world.e(x+11, y+7, z+3, amq.A.cm);
	world.e(x+10, y+7, z+3, amq.A.cm);
	world.e(x+9, y+7, z+3, amq.A.cm);
	world.e(x+8, y+7, z+3, amq.A.cm);
	world.e(x+7, y+7, z+3, amq.A.cm);
	world.e(x+6, y+7, z+3, amq.A.cm);
	world.e(x+5, y+7, z+3, amq.A.cm);
	world.e(x+4, y+7, z+3, amq.A.cm);
	world.e(x+3, y+7, z+3, amq.A.cm);
	world.e(x+2, y+7, z+3, amq.A.cm);
	world.e(x+1, y+7, z+3, amq.A.cm);
	
	world.e(x+1, y+7, z+4, amq.A.cm);
	world.e(x+1, y+7, z+5, amq.A.cm);
	world.e(x+1, y+7, z+6, amq.A.cm);
	world.e(x+1, y+7, z+7, amq.A.cm);
	world.e(x+1, y+7, z+8, amq.A.cm);
	world.e(x+1, y+7, z+9, amq.A.cm);
	
	world.e(x+3, y+7, z+9, amq.A.cm);
	world.e(x+2, y+7, z+9, amq.A.cm);
	world.e(x+4, y+7, z+9, amq.A.cm);
	world.e(x+6, y+7, z+9, amq.A.cm);
	world.e(x+5, y+7, z+9, amq.A.cm);
	world.e(x+7, y+7, z+9, amq.A.cm);
	world.e(x+8, y+7, z+9, amq.A.cm);
	world.e(x+9, y+7, z+9, amq.A.cm);
	world.e(x+10, y+7, z+9, amq.A.cm);
	world.e(x+11, y+7, z+9, amq.A.cm);
	world.e(x+12, y+7, z+9, amq.A.cm);
	
	//now the stairs
	world.e(x+12, y+8, z+4, amq.A.cm);
	world.e(x+12, y+8, z+5, amq.A.cm);
	world.e(x+12, y+8, z+6, amq.A.cm);
	world.e(x+12, y+8, z+7, amq.A.cm);
	world.e(x+12, y+8, z+8, amq.A.cm);
	world.e(x+11, y+8, z+8, amq.A.cm);
	world.e(x+10, y+8, z+8, amq.A.cm);
	world.e(x+9, y+8, z+8, amq.A.cm);
	
	world.e(x+9, y+8, z+8, amq.A.cm);
	world.e(x+8, y+8, z+8, amq.A.cm);
	world.e(x+7, y+8, z+8, amq.A.cm);
	world.e(x+6, y+8, z+8, amq.A.cm);
	world.e(x+5, y+8, z+8, amq.A.cm);
	world.e(x+4, y+8, z+8, amq.A.cm);
	world.e(x+3, y+8, z+8, amq.A.cm);
	world.e(x+2, y+8, z+8, amq.A.cm);
	
	world.e(x+2, y+8, z+7, amq.A.cm);
	world.e(x+2, y+8, z+6, amq.A.cm);
	world.e(x+2, y+8, z+5, amq.A.cm);
	world.e(x+2, y+8, z+4, amq.A.cm);
	
	world.e(x+3, y+8, z+4, amq.A.cm);
	world.e(x+4, y+8, z+4, amq.A.cm);
	world.e(x+5, y+8, z+4, amq.A.cm);
	world.e(x+6, y+8, z+4, amq.A.cm);
	world.e(x+7, y+8, z+4, amq.A.cm);
	world.e(x+8, y+8, z+4, amq.A.cm);
	world.e(x+9, y+8, z+4, amq.A.cm);
	world.e(x+10, y+8, z+4, amq.A.cm);
	world.e(x+11, y+8, z+4, amq.A.cm);
	
	
	world.e(x+11, y+9, z+5, amq.A.cm);
	world.e(x+11, y+9, z+6, amq.A.cm);
	world.e(x+11, y+9, z+7, amq.A.cm);
	
	world.e(x+10, y+9, z+7, amq.A.cm);
	world.e(x+10, y+9, z+6, amq.A.cm);
	world.e(x+10, y+9, z+5, amq.A.cm);
	
	world.e(x+9, y+9, z+5, amq.A.cm);
	world.e(x+9, y+9, z+6, amq.A.cm);
	world.e(x+9, y+9, z+7, amq.A.cm);
	
	world.e(x+8, y+9, z+7, amq.A.cm);
	world.e(x+8, y+9, z+6, amq.A.cm);
	world.e(x+8, y+9, z+5, amq.A.cm);
	
	world.e(x+7, y+9, z+5, amq.A.cm);
	world.e(x+7, y+9, z+6, amq.A.cm);
	world.e(x+7, y+9, z+7, amq.A.cm);
	
	world.e(x+6, y+9, z+7, amq.A.cm);
	world.e(x+6, y+9, z+6, amq.A.cm);
	world.e(x+6, y+9, z+5, amq.A.cm);
	
	world.e(x+5, y+9, z+5, amq.A.cm);
	world.e(x+5, y+9, z+6, amq.A.cm);
	world.e(x+5, y+9, z+7, amq.A.cm);
	
	world.e(x+4, y+9, z+7, amq.A.cm);
	world.e(x+4, y+9, z+6, amq.A.cm);
	world.e(x+4, y+9, z+5, amq.A.cm);
	
	world.e(x+3, y+9, z+5, amq.A.cm);
	world.e(x+3, y+9, z+6, amq.A.cm);
	world.e(x+3, y+9, z+7, amq.A.cm);
	
	
	
	
	
	//pillars
	world.e(x+9, y+4, z+1, amq.A.cm);
	world.e(x+9, y+4, z+0, amq.A.cm);
	world.e(x+8, y+4, z+0, amq.A.cm);
	world.e(x+8, y+4, z+1, amq.A.cm);
	world.e(x+7, y+4, z+1, amq.A.cm);
	world.e(x+7, y+4, z+0, amq.A.cm);
	world.e(x+6, y+4, z+0, amq.A.cm);
	world.e(x+6, y+4, z+1, amq.A.cm);
	world.e(x+5, y+4, z+1, amq.A.cm);
	world.e(x+5, y+4, z+0, amq.A.cm);
	
	world.e(x+9, y+5, z+1, amq.bc.cm);
	world.e(x+9, y+5, z+0, amq.bc.cm);
	world.e(x+8, y+5, z+0, amq.bc.cm);
	world.e(x+7, y+5, z+0, amq.bc.cm);
	world.e(x+6, y+5, z+0, amq.bc.cm);
	world.e(x+5, y+5, z+0, amq.bc.cm);
	// This repeats the line above.
	world.e(x+5, y+5, z+0, amq.bc.cm);
	world.e(x+5, y+5, z+1, amq.bc.cm);
	
	//windows
	world.e(x+8, y+5, z+2, amq.M.cm);
	world.e(x+6, y+5, z+2, amq.M.cm);
	world.e(x+8, y+6, z+2, amq.M.cm);
	world.e(x+6, y+6, z+2, amq.M.cm);
	world.e(x+6, y+7, z+2, amq.M.cm);
	world.e(x+7, y+7, z+2, amq.M.cm);
	world.e(x+8, y+7, z+2, amq.M.cm);
	
	//door
	world.d(x+7, y+5, z+2, amq.aH.cm, 0);
	world.d(x+7, y+6, z+2, amq.aH.cm, 10);
	
	//wall above door
	world.e(x+9, y+7, z+2, amq.A.cm);
	world.e(x+5, y+7, z+2, amq.A.cm);
	world.e(x+8, y+8, z+2, amq.A.cm);
	world.e(x+7, y+8, z+2, amq.A.cm);
	world.e(x+6, y+8, z+2, amq.A.cm);
	
	world.e(x+8, y+8, z+3, amq.A.cm);
	world.e(x+7, y+8, z+3, amq.A.cm);
	world.e(x+6, y+8, z+3, amq.A.cm);
	
	//lamps
	world.e(x+14, y+7, z+1, amq.bR.cm);
	world.e(x+13, y+7, z+1, amq.bR.cm);
	world.e(x+12, y+7, z+1, amq.bR.cm);
	world.e(x+11, y+7, z+1, amq.bR.cm);
	world.e(x+3, y+7, z+1, amq.bR.cm);
	world.e(x+2, y+7, z+1, amq.bR.cm);
	world.e(x+1, y+7, z+1, amq.bR.cm);
	world.e(x+0, y+7, z+1, amq.bR.cm);
	
	//add high level windows
	world.e(x+14, y+6, z+1, amq.M.cm);
	world.e(x+11, y+6, z+1, amq.M.cm);
	world.e(x+3, y+6, z+1, amq.M.cm);
	world.e(x+0, y+6, z+1, amq.M.cm);
	
	world.e(x+2, y+6, z+1, amq.bt.cm);
	world.e(x+1, y+6, z+1, amq.bt.cm);
	world.e(x+12, y+6, z+1, amq.bt.cm);
	world.e(x+13, y+6, z+1, amq.bt.cm);
	
	//add lower level windows - just edged with beams
	world.e(x+0, y+5, z+1, amq.A.cm);
	world.e(x+1, y+5, z+1, amq.A.cm);
	world.e(x+2, y+5, z+1, amq.A.cm);
	world.e(x+3, y+5, z+1, amq.A.cm);
	world.e(x+3, y+6, z+1, amq.M.cm);
	world.e(x+0, y+6, z+1, amq.M.cm);
	world.e(x+2, y+6, z+1, amq.bt.cm);
	world.e(x+1, y+6, z+1, amq.bt.cm);
	
	world.e(x+11, y+5, z+1, amq.A.cm);
	world.e(x+12, y+5, z+1, amq.A.cm);
	world.e(x+13, y+5, z+1, amq.A.cm);
	world.e(x+14, y+5, z+1, amq.A.cm);
	
	//add lamp eyebrows for interior windows
	world.e(x+1, y+6, z+2, 0);
	world.e(x+2, y+6, z+2, 0);
	world.e(x+12, y+6, z+2, 0);
	world.e(x+13, y+6, z+2, 0);
	
	world.e(x+14, y+7, z+2, amq.bR.cm);
	
	// Repeats lamp placements from the earlier lamp block. Setting the same block again leaves the
	// result unchanged.
	world.e(x+14, y+7, z+1, amq.bR.cm);
	world.e(x+13, y+7, z+1, amq.bR.cm);
	
	world.e(x+13, y+7, z+2, amq.bR.cm);
	world.e(x+12, y+7, z+2, amq.bR.cm);
	
	world.e(x+12, y+7, z+1, amq.bR.cm);
	world.e(x+11, y+7, z+2, amq.bR.cm);
	
	world.e(x+11, y+7, z+1, amq.bR.cm);
	world.e(x+10, y+7, z+2, amq.bR.cm);
	
	
	world.e(x+3, y+7, z+2, amq.bR.cm);
	world.e(x+3, y+7, z+1, amq.bR.cm);
	
	world.e(x+4, y+7, z+2, amq.bR.cm);
	world.e(x+2, y+7, z+2, amq.bR.cm);
	
	world.e(x+2, y+7, z+1, amq.bR.cm);
	world.e(x+1, y+7, z+2, amq.bR.cm);
	
	world.e(x+1, y+7, z+1, amq.bR.cm);
	world.e(x+0, y+7, z+2, amq.bR.cm);
	
	world.e(x+0, y+7, z+1, amq.bR.cm);
	
	//Add lower level windows
	world.e(x+10, y+4, z+1, amq.bR.cm);
	world.e(x+10, y+4, z+0, amq.bR.cm);
	world.e(x+4, y+4, z+0, amq.bR.cm);
	world.e(x+4, y+4, z+1, amq.bR.cm);
	
	world.e(x+14, y+4, z+1, amq.bc.cm);
	world.e(x+11, y+4, z+1, amq.bc.cm);
	
	world.e(x+3, y+4, z+1, amq.bc.cm);
	world.e(x+0, y+4, z+1, amq.bc.cm);
	
	//don't forget the windows would be under here
	world.e(x+13, y+5, z+2, 0);
	world.e(x+12, y+5, z+2, 0);
	world.e(x+1, y+5, z+2, 0);
	world.e(x+2, y+5, z+2, 0);
	
	//add a table
	world.e(x+9, y+1, z+3, amq.aB.cm);
	
	//add a little carpet
	world.d(x+3, y+5, z+7, amq.V.cm, 1);
	// A metadata of -3 is passed as is. What the world does with a negative value is up to
	// world.d.
	world.d(x+2, y+5, z+7, amq.V.cm, -3);
	
	world.d(x+3, y+5, z+6, amq.V.cm, 1);
	world.d(x+2, y+5, z+6, amq.V.cm, -3);
	//add torches
	world.e(x+6, y+7, z+8, amq.at.cm);
	world.e(x+12, y+7, z+6, amq.at.cm);
	world.e(x+2, y+7, z+6, amq.at.cm);
	
	world.e(x+13, y+2, z+6, amq.at.cm);
	world.e(x+6, y+2, z+9, amq.at.cm);
	// Both wall torches sit against the partition at z+3. They need their supporting wall in
	// place, so they are placed after the partition.
	world.e(x+5, y+2, z+3, amq.at.cm); //this one is  a wall torch
	world.e(x+9, y+2, z+3, amq.at.cm); //this one is  a wall torch
	
	
	//turret beams
	world.e(x+11, y+5, z+8, amq.bc.cm);
	world.e(x+10, y+5, z+8, amq.bc.cm);
	world.e(x+9, y+5, z+8, amq.bc.cm);
	world.e(x+8, y+5, z+8, amq.bc.cm);
	world.e(x+7, y+5, z+8, amq.bc.cm);
	world.e(x+6, y+5, z+8, amq.bc.cm);
	world.e(x+6, y+5, z+9, amq.bc.cm);
	
	
	//for now just place windows
	world.e(x+8, y+1, z+2, amq.M.cm);
	world.e(x+6, y+1, z+2, amq.M.cm);
	world.e(x+8, y+2, z+2, amq.M.cm);
	world.e(x+6, y+2, z+2, amq.M.cm);
	world.e(x+8, y+3, z+2, amq.M.cm);
	world.e(x+6, y+3, z+2, amq.M.cm);
	world.e(x+7, y+3, z+2, amq.M.cm);
	
	//hallway
	world.e(x+5, y+1, z+0, amq.bc.cm);
	world.e(x+5, y+2, z+0, amq.bc.cm);
	world.e(x+5, y+3, z+0, amq.bc.cm);
	
	world.e(x+9, y+3, z+0, amq.bc.cm);
	world.e(x+9, y+2, z+0, amq.bc.cm);
	world.e(x+9, y+1, z+0, amq.bc.cm);
	
	//for right now, just add chairs in front of windows
	world.e(x+8, y+1, z+1, amq.ah.cm);
	world.e(x+9, y+1, z+1, amq.ah.cm);
	world.e(x+6, y+1, z+1, amq.ah.cm);
	world.e(x+5, y+1, z+1, amq.ah.cm);
	
	//stuff to hide some stuff under the turret
	world.e(x+12, y-1, z+3, amq.bg.cm);
	world.e(x+12, y-1, z+8, amq.bg.cm);
	
	world.e(x+9, y-1, z+8, amq.bg.cm);
	world.e(x+9, y-1, z+3, amq.bg.cm);
	
	world.e(x+7, y-1, z+8, amq.bg.cm);
	world.e(x+7, y-1, z+3, amq.bg.cm);
	
	world.e(x+4, y-1, z+8, amq.bg.cm);
	world.e(x+4, y-1, z+3, amq.bg.cm);
	
	world.e(x+1, y-1, z+8, amq.bg.cm);
	world.e(x+1, y-1, z+3, amq.bg.cm);
	
	// Fills x+2..x+12 in two strips at z 3..4 and z 7..8, with aD at y-5 and aC on top at y-4.
	for(int i=0; i < 11; i++)
	{
		for(int j=0; j < 2; j++)
		{
			world.d(x+i+2, y-5, z+j+3, amq.aD.cm, 0);
			world.d(x+i+2, y-5, z+j+7, amq.aD.cm, 0);
	
			world.d(x+i+2, y-4, z+j+3, amq.aC.cm, 0);
			world.d(x+i+2, y-4, z+j+7, amq.aC.cm, 0);    
	
	} } 

	
	
	// A column at x+4, z+9 from y down to y-4, all with meta 2, links the ground floor and the
	// basement.
	world.d(x+4, y+0, z+9, amq.aI.cm, 2);
	world.d(x+4, y-1, z+9, amq.aI.cm, 2);
	world.d(x+4, y-2, z+9, amq.aI.cm, 2);
	world.d(x+4, y-3, z+9, amq.aI.cm,2);
	world.d(x+4, y-4, z+9, amq.aI.cm,2);
	
	
	// Returns true even when nothing changed, so the click always counts as handled.
	return true;
	} //onBlockActivated
}	// block subclass
