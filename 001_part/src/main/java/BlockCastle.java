/*
 * Writes a fixed structure into the world around the clicked cell when the block is activated,
 * using a block of Material.rock placed on CreativeTabs.c. All the work happens in
 * onBlockActivated, which runs a sequence of loops and single writes through w.setBlockWithNotify
 * and w.setBlockAndMetadataWithNotify and then returns true. A later write to a cell replaces an
 * earlier one, so the order of the steps decides the final shape: solid layers and walls go down
 * first, then id 0 writes cut openings into them, then detail blocks are placed. Nothing in the
 * method reads the world before writing. The writes span x offsets -3 to 17, z offsets -3 to 18
 * and rows yCoord-4 to yCoord+12.
 */
import unnamed.*;
public class BlockCastle extends Block{

	/**
	 * Passes both ints unchanged to the Block constructor together with Material.rock.
	 */
	public BlockCastle(int WillBlockNumber, int Face) {
		super(WillBlockNumber,Face,Material.rock);
		this.setCreativeTab(CreativeTabs.c);
	}
	// Builds the whole castle next to the clicked block
	public boolean onBlockActivated(World w,int xCoord,int yCoord,int Coord,EntityPlayer p,
    int side, float hitX, float hitY, float hitZ) {
		// Every position is an offset from the clicked cell, with Coord as the z axis. Xsize and
		// Ysize are both 15, so offsets run 0 to 14 and the main box covers xCoord..xCoord+14 by
		// Coord..Coord+14. The values p, side, hitX, hitY and hitZ are not read.
		int Wall = Block.bp.cm;
		int Xsize = 15;
		int Ysize = 15;
		// Two full 15 by 15 layers, one at the clicked row and one seven rows up; a click at y=64
		// puts them at 64 and 71.
		for (int x = 0; x < Xsize; x++) {
			for (int z = 0; z < Ysize; z++) {
				w.setBlockWithNotify(xCoord+x, yCoord, Coord+z, Wall);
				w.setBlockWithNotify(xCoord+x, yCoord+7, Coord+z, Wall);
			}
		}
		// Fills the four faces of the box for rows yCoord to yCoord+6, joining the two layers. The
		// body runs 15*15*7 = 1575 times. Each face write depends only on X or Z plus y, so every
		// face is complete once the loop ends.
		for (int X = 0; X < Xsize; X++) {
			for (int Z = 0; Z < Ysize; Z++) {
				for (int y = 0; y < 7; y++) {

					w.setBlockWithNotify(xCoord+X, yCoord+y, Coord, Wall);
					w.setBlockWithNotify(xCoord, yCoord+y, Coord+Z, Wall);
					w.setBlockWithNotify(xCoord+X, yCoord+y, Coord+14, Wall);
					w.setBlockWithNotify(xCoord+14, yCoord+y, Coord+Z, Wall);

					// First part
					w.setBlockWithNotify(xCoord, yCoord+1, Coord, 0);
					// Together with the write just above, these id 0 writes cover rows +1 to +3 at
					// six cells around the xCoord, Coord corner, two of them inside the box. They
					// come after the face writes in every pass, so any pass that refills those
					// cells clears them again, and they end as id 0.
					w.setBlockWithNotify(xCoord, yCoord+2, Coord, 0);
					w.setBlockWithNotify(xCoord, yCoord+3, Coord, 0);
					w.setBlockWithNotify(xCoord, yCoord+1, Coord+1, 0);
					w.setBlockWithNotify(xCoord, yCoord+2, Coord+1, 0);
					w.setBlockWithNotify(xCoord, yCoord+3, Coord+1, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+1, Coord, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+2, Coord, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+3, Coord, 0);

					w.setBlockWithNotify(xCoord+2, yCoord+1, Coord+1, 0);
					w.setBlockWithNotify(xCoord+2, yCoord+2, Coord+1, 0);
					w.setBlockWithNotify(xCoord+2, yCoord+3, Coord+1, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+1, Coord+2, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+2, Coord+2, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+3, Coord+2, 0);

					w.setBlockWithNotify(xCoord, yCoord+1, Coord+2, 0);
					w.setBlockWithNotify(xCoord, yCoord+2, Coord+2, 0);
					w.setBlockWithNotify(xCoord, yCoord+3, Coord+2, 0);

				}
			}
		}
		int CWall = Block.bc.cm;
		int woodpla = Block.A.cm;
		int trap = Block.aI.cm;

		// Cuts an opening in the z=Coord face at x offsets 5 to 9, rows +1 to +4. The CWall write
		// comes after the id 0 write in the same pass, so when y reaches 4 the row at yCoord+5
		// ends as CWall. Swapping the two writes would leave that row open.
		for (int x = 0; x < 5; x++) {
			for (int y = 0; y < 5; y++) {

				w.setBlockWithNotify(xCoord+5+x, yCoord+1+y, Coord, 0);
				w.setBlockWithNotify(xCoord+5+x, yCoord+5, Coord, CWall);

			}
		}


		// Builds four hollow towers, one at each corner of the box, each 11 rows tall from
		// yCoord+1 up to a cap at yCoord+11. The loop bounds are 11 by 4 by 4, and z is used only
		// by the cap writes.
		for (int y = 0; y < 11; y++) {
			for (int x = 0; x < 4; x++) {
				for (int z = 0; z < 4; z++) {

					// This tower sits beside the xCoord+14, Coord corner. Its walls at x offsets
					// 12 and 17 and z offsets -2 and 3 enclose a 4 by 4 space at x 13..16, z
					// -1..2. The next three groups repeat the same shape moved to the other
					// corners.
					w.setBlockWithNotify(xCoord+13+x, yCoord+1+y, Coord-2, Wall);
					w.setBlockWithNotify(xCoord+17, yCoord+1+y, Coord-1+x, Wall);
					w.setBlockWithNotify(xCoord+13+x, yCoord+1+y, Coord+3, Wall);
					w.setBlockWithNotify(xCoord+12, yCoord+1+y, Coord-1+x, Wall);
					w.setBlockWithNotify(xCoord+13+x, yCoord+11, Coord-1+z, Wall);

					w.setBlockWithNotify(xCoord-2+x, yCoord+1+y, Coord-2, Wall);
					w.setBlockWithNotify(xCoord+2, yCoord+1+y, Coord-1+x, Wall);
					w.setBlockWithNotify(xCoord-2+x, yCoord+1+y, Coord+3, Wall);
					w.setBlockWithNotify(xCoord-3, yCoord+1+y, Coord-1+x, Wall);
					// Only this tower also gets a 4 by 4 layer at yCoord, under its inner space at
					// x -2..1, z -1..2.
					w.setBlockWithNotify(xCoord+x-2, yCoord, Coord-1+z, Wall);
					w.setBlockWithNotify(xCoord-2+x, yCoord+11, Coord-1+z, Wall);

					w.setBlockWithNotify(xCoord-2+x, yCoord+1+y, Coord+13, Wall);
					w.setBlockWithNotify(xCoord+2, yCoord+1+y, Coord+14+x, Wall);
					w.setBlockWithNotify(xCoord-2+x, yCoord+1+y, Coord+18, Wall);
					w.setBlockWithNotify(xCoord-3, yCoord+1+y, Coord+14+x, Wall);
					w.setBlockWithNotify(xCoord-2+x, yCoord+11, Coord+14+z, Wall);

					w.setBlockWithNotify(xCoord+13+x, yCoord+1+y, Coord+13, Wall);
					w.setBlockWithNotify(xCoord+17, yCoord+1+y, Coord+14+x, Wall);
					w.setBlockWithNotify(xCoord+13+x, yCoord+1+y, Coord+18, Wall);
					w.setBlockWithNotify(xCoord+12, yCoord+1+y, Coord+14+x, Wall);
					w.setBlockWithNotify(xCoord+13+x, yCoord+11, Coord+14+z, Wall);

					// Clears rows 1 to 3 at (xCoord+1, Coord+3) and (xCoord+2, Coord+2), both
					// cells of this tower's walls written earlier in the same pass. It then puts
					// Wall at yCoord+4 over x offset 1, z offsets 1 to 3. Because this follows the
					// tower writes in every pass, the openings remain at the end.
					w.setBlockWithNotify(xCoord+1, yCoord+1, Coord+3, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+2, Coord+3, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+3, Coord+3, 0);
					w.setBlockWithNotify(xCoord+2, yCoord+1, Coord+2, 0);
					w.setBlockWithNotify(xCoord+2, yCoord+2, Coord+2, 0);
					w.setBlockWithNotify(xCoord+2, yCoord+3, Coord+2, 0);
					w.setBlockWithNotify(xCoord+1, yCoord+4, Coord+2, Wall);
					w.setBlockWithNotify(xCoord+1, yCoord+4, Coord+3, Wall);
					w.setBlockWithNotify(xCoord+1, yCoord+4, Coord+1, Wall);

					// A 3 by 13 strip of woodpla in the ground layer, at x offsets 6 to 8 and z
					// offsets 0 to 12. It is rewritten on each of the 11*4*4 = 176 outer passes
					// with the same result.
					for (int dx = 0; dx < 3; dx++) {
						for (int dz = 0; dz < 13; dz++) {
							w.setBlockWithNotify(xCoord+6+dx, yCoord, Coord+dz, woodpla);
						}
					}

				}
			}

		}

		// Adds a second ring at yCoord+8 along the box edges. At yCoord+9 it places single blocks
		// on every other edge cell: z offsets 4, 6, 8, 10 and 12 on the two x faces, and x offsets
		// 3, 5, 7, 9 and 11 on the two z faces. Only the first four writes use X and z; the rest
		// are fixed cells repeated on all 225 passes.
		for (int X = 0; X < Xsize; X++) {
			for (int z = 0; z < Ysize; z++) {
				w.setBlockWithNotify(xCoord+X, yCoord+8, Coord, Wall);
				w.setBlockWithNotify(xCoord, yCoord+8, Coord+z, Wall);
				w.setBlockWithNotify(xCoord+X, yCoord+8, Coord+14, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+8, Coord+z, Wall);
				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord+4, Wall);
				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord+6, Wall);
				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord+8, Wall);
				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord+10, Wall);

				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord+4, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord+6, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord+8, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord+10, Wall);

				w.setBlockWithNotify(xCoord+3, yCoord+9, Coord+14, Wall);
				w.setBlockWithNotify(xCoord+11, yCoord+9, Coord+14, Wall);
				w.setBlockWithNotify(xCoord+5, yCoord+9, Coord+14, Wall);
				w.setBlockWithNotify(xCoord+7, yCoord+9, Coord+14, Wall);
				w.setBlockWithNotify(xCoord+9, yCoord+9, Coord+14, Wall);

				w.setBlockWithNotify(xCoord+3, yCoord+9, Coord, Wall);
				w.setBlockWithNotify(xCoord+5, yCoord+9, Coord, Wall);
				w.setBlockWithNotify(xCoord+7, yCoord+9, Coord, Wall);
				w.setBlockWithNotify(xCoord+9, yCoord+9, Coord, Wall);
				w.setBlockWithNotify(xCoord+11, yCoord+9, Coord, Wall);



				// For each tower, eight blocks at yCoord+12 sit two to each corner of its 6 by 6
				// wall outline. For this first tower the outline runs from x 12 to 17 and z -2 to
				// 3, so (17,-1) and (16,-2) flank the corner (17,-2).
				w.setBlockWithNotify(xCoord+17, yCoord+12	, Coord-1,Wall);
				w.setBlockWithNotify(xCoord+16, yCoord+12, Coord-2,Wall);
				w.setBlockWithNotify(xCoord+13, yCoord+12, Coord+3,Wall);
				w.setBlockWithNotify(xCoord+12, yCoord+12, Coord+2,Wall);

				w.setBlockWithNotify(xCoord+12, yCoord+12, Coord-1,Wall);
				w.setBlockWithNotify(xCoord+13, yCoord+12, Coord-2,Wall);
				w.setBlockWithNotify(xCoord+16, yCoord+12, Coord+3,Wall);
				w.setBlockWithNotify(xCoord+17, yCoord+12, Coord+2,Wall);



				w.setBlockWithNotify(xCoord+2, yCoord+12, Coord-1,Wall);
				w.setBlockWithNotify(xCoord+1, yCoord+12, Coord-2,Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+12, Coord+3,Wall);
				w.setBlockWithNotify(xCoord-3, yCoord+12, Coord+2,Wall);

				w.setBlockWithNotify(xCoord-3, yCoord+12, Coord-1,Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+12, Coord-2,Wall);
				w.setBlockWithNotify(xCoord+1, yCoord+12, Coord+3,Wall);
				w.setBlockWithNotify(xCoord+2, yCoord+12, Coord+2,Wall);



				w.setBlockWithNotify(xCoord+2, yCoord+12, Coord+14,Wall);
				w.setBlockWithNotify(xCoord+1, yCoord+12, Coord+13,Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+12, Coord+18,Wall);
				w.setBlockWithNotify(xCoord-3, yCoord+12, Coord+17,Wall);

				w.setBlockWithNotify(xCoord-3, yCoord+12, Coord+14,Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+12, Coord+13,Wall);
				w.setBlockWithNotify(xCoord+1, yCoord+12, Coord+18,Wall);
				w.setBlockWithNotify(xCoord+2, yCoord+12, Coord+17,Wall);


				w.setBlockWithNotify(xCoord+17, yCoord+12, Coord+14,Wall);
				w.setBlockWithNotify(xCoord+16, yCoord+12, Coord+13,Wall);
				w.setBlockWithNotify(xCoord+13, yCoord+12, Coord+18,Wall);
				w.setBlockWithNotify(xCoord+12, yCoord+12, Coord+17,Wall);

				w.setBlockWithNotify(xCoord+12, yCoord+12, Coord+14,Wall);
				w.setBlockWithNotify(xCoord+13, yCoord+12, Coord+13,Wall);
				w.setBlockWithNotify(xCoord+16, yCoord+12, Coord+18,Wall);
				w.setBlockWithNotify(xCoord+17, yCoord+12, Coord+17,Wall);

			}
		}

		int CastleFloor = Block.bg.cm;
		int CastleStairs = Block.bZ.cm;
		int PillarBlock = Block.aP.cm;
		int Carpet = Block.bA.cm;
		int IronFence = Block.P.cm;
		int DDoor = Block.ae.cm;
		// Places six CWall blocks at yCoord+6, each on a CastleFloor block at yCoord+5. They sit
		// at x offsets 5 and 9 and z offsets 5, 7 and 9, just under the layer at yCoord+7.
		w.setBlockWithNotify(xCoord+5, yCoord+6, Coord+5, CWall);
		w.setBlockWithNotify(xCoord+9, yCoord+6, Coord+5, CWall);
		w.setBlockWithNotify(xCoord+5, yCoord+6, Coord+7, CWall);
		w.setBlockWithNotify(xCoord+9, yCoord+6, Coord+7, CWall);
		w.setBlockWithNotify(xCoord+5, yCoord+6, Coord+9, CWall);
		w.setBlockWithNotify(xCoord+9, yCoord+6, Coord+9, CWall);

		w.setBlockWithNotify(xCoord+5, yCoord+5, Coord+5, CastleFloor);
		w.setBlockWithNotify(xCoord+9, yCoord+5, Coord+5, CastleFloor);
		w.setBlockWithNotify(xCoord+5, yCoord+5, Coord+7, CastleFloor);
		w.setBlockWithNotify(xCoord+9, yCoord+5, Coord+7, CastleFloor);
		w.setBlockWithNotify(xCoord+5, yCoord+5, Coord+9, CastleFloor);
		w.setBlockWithNotify(xCoord+9, yCoord+5, Coord+9, CastleFloor);

		// Three IronFence cells in the z=Coord+14 face at row +5, and one cell inward a row of
		// Wall at +3.
		w.setBlockWithNotify(xCoord+6, yCoord+5, Coord+14, IronFence);
		w.setBlockWithNotify(xCoord+7, yCoord+5, Coord+14, IronFence);
		w.setBlockWithNotify(xCoord+8, yCoord+5, Coord+14, IronFence);

		w.setBlockWithNotify(xCoord+6, yCoord+3, Coord+13, Wall);
		w.setBlockWithNotify(xCoord+7, yCoord+3, Coord+13, Wall);
		w.setBlockWithNotify(xCoord+8, yCoord+3, Coord+13, Wall);

		// The same CWall-under-CastleFloor pair at rows +1 and +2 appears three times: once inside
		// the corner tower at z offset -1, and twice inside the box at z offset 1.
		w.setBlockWithNotify(xCoord+1, yCoord+1, Coord-1, CWall);
		w.setBlockWithNotify(xCoord+1, yCoord+2, Coord-1, CastleFloor);

		w.setBlockWithNotify(xCoord+3, yCoord+1, Coord+1, CWall);
		w.setBlockWithNotify(xCoord+3, yCoord+2, Coord+1, CastleFloor);

		w.setBlockWithNotify(xCoord+11, yCoord+1, Coord+1, CWall);
		w.setBlockWithNotify(xCoord+11, yCoord+2, Coord+1, CastleFloor);

		// Only y is used, as z offsets 6 to 10. Since x never appears, each of the five rows is
		// written six times with the same result. Each row has a woodpla block at x offset 11 or
		// 3, a PillarBlock above it and CastleStairs on both sides. The metadata 0 and 1 is
		// swapped between the two sides, so the x=3 group mirrors the x=11 group.
		for (int y = 0; y < 5; y++) {
			for (int x = 0; x < 6; x++) {
				w.setBlockWithNotify(xCoord+11, yCoord+1, Coord+6+y, woodpla);
				w.setBlockAndMetadataWithNotify(xCoord+12, yCoord+1, Coord+6+y, CastleStairs, 0);
				w.setBlockAndMetadataWithNotify(xCoord+10, yCoord+1, Coord+6+y, CastleStairs, 1);

				w.setBlockWithNotify(xCoord+3, yCoord+1, Coord+6+y, woodpla);
				w.setBlockWithNotify(xCoord+11, yCoord+2, Coord+6+y, PillarBlock);
				w.setBlockWithNotify(xCoord+3, yCoord+2, Coord+6+y, PillarBlock);
				w.setBlockAndMetadataWithNotify(xCoord+2, yCoord+1, Coord+6+y, CastleStairs, 1);
				w.setBlockAndMetadataWithNotify(xCoord+4, yCoord+1, Coord+6+y, CastleStairs, 0);

				w.setBlockAndMetadataWithNotify(xCoord+13, yCoord+2, Coord+13, CastleFloor, 1);
				w.setBlockAndMetadataWithNotify(xCoord+1, yCoord+2, Coord+13, CastleFloor, 0);

				w.setBlockAndMetadataWithNotify(xCoord+13, yCoord+4, Coord+13, CastleFloor, 1);
				w.setBlockAndMetadataWithNotify(xCoord+1, yCoord+4, Coord+13, CastleFloor, 0);
				// Places a 3 by 2 by 2 group of Wall at x offsets 6 to 8, z offsets 12 and 13,
				// rows +1 and +2. The cell (xCoord+7, yCoord+2, Coord+12) is not written. In front
				// of the group, at z offset 11, goes Carpet with metadata 2.
				w.setBlockWithNotify(xCoord+6, yCoord+1, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+7, yCoord+1, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+8, yCoord+1, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+6, yCoord+1, Coord+13, Wall);
				w.setBlockWithNotify(xCoord+7, yCoord+1, Coord+13, Wall);
				w.setBlockWithNotify(xCoord+8, yCoord+1, Coord+13, Wall);

				w.setBlockWithNotify(xCoord+6, yCoord+2, Coord+13, Wall);
				w.setBlockWithNotify(xCoord+7, yCoord+2, Coord+13, Wall);
				w.setBlockWithNotify(xCoord+8, yCoord+2, Coord+13, Wall);
				w.setBlockWithNotify(xCoord+6, yCoord+2, Coord+12, Wall);
				w.setBlockWithNotify(xCoord+8, yCoord+2, Coord+12, Wall);
				w.setBlockAndMetadataWithNotify(xCoord+6, yCoord+1, Coord+11, Carpet, 2);
				w.setBlockAndMetadataWithNotify(xCoord+7, yCoord+1, Coord+11, Carpet, 2);
				w.setBlockAndMetadataWithNotify(xCoord+8, yCoord+1, Coord+11, Carpet, 2);


				// Places a chain of Wall blocks inside the tower at the xCoord, Coord corner,
				// using x offsets -2 and -1. Each block touches the one before it and sits the
				// same row or one row higher, climbing from (-1,1,1) to (-2,10,2). One of the
				// writes is repeated.
				w.setBlockWithNotify(xCoord-1, yCoord+1, Coord+1, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+2, Coord+2, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+2, Coord+2, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+3, Coord+1, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+3, Coord+1, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+4, Coord, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+5, Coord-1, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+6, Coord-1, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+7, Coord, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+8, Coord+1, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+9, Coord+2, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+10, Coord+2, Wall);

				// Sets four cap cells at yCoord+11 to id 0, right above the top of that chain. The
				// cell (-2,11,1) is then written back to Wall, so three of the four end as id 0.
				w.setBlockWithNotify(xCoord-1, yCoord+11, Coord+2, 0);
				w.setBlockWithNotify(xCoord-2, yCoord+11, Coord+1, 0);
				w.setBlockWithNotify(xCoord-2, yCoord+11, Coord+2, 0);
				w.setBlockWithNotify(xCoord-1, yCoord+11, Coord+1, 0);

				w.setBlockWithNotify(xCoord-2, yCoord+11, Coord+1, Wall);

				// Two 2 by 4 panels stand just outside the towers' z=-2 walls, at z offset -3: x
				// offsets -1 and 0 here, and 14 and 15 below, over rows +5 to +8. The top and
				// bottom rows get metadata 4 and the middle two get 14. Above each panel sit CWall
				// at +9 and Wall at +10, with Wall on either side of the +9 row.
				w.setBlockAndMetadataWithNotify(xCoord+0, yCoord+8, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord-1, yCoord+8, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord+0, yCoord+7, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord-1, yCoord+7, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+0, yCoord+6, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord-1, yCoord+6, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+0, yCoord+5, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord-1, yCoord+5, Coord-3, DDoor, 4);

				w.setBlockWithNotify(xCoord+0, yCoord+9, Coord-3, CWall);
				w.setBlockWithNotify(xCoord-1, yCoord+9, Coord-3, CWall);

				w.setBlockWithNotify(xCoord+0, yCoord+10, Coord-3, Wall);
				w.setBlockWithNotify(xCoord-1, yCoord+10, Coord-3, Wall);

				w.setBlockWithNotify(xCoord+1, yCoord+9, Coord-3, Wall);
				w.setBlockWithNotify(xCoord-2, yCoord+9, Coord-3, Wall);



				w.setBlockAndMetadataWithNotify(xCoord+15, yCoord+8, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord+14, yCoord+8, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord+15, yCoord+7, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+14, yCoord+7, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+15, yCoord+6, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+14, yCoord+6, Coord-3, DDoor, 14);
				w.setBlockAndMetadataWithNotify(xCoord+15, yCoord+5, Coord-3, DDoor, 4);
				w.setBlockAndMetadataWithNotify(xCoord+14, yCoord+5, Coord-3, DDoor, 4);


				w.setBlockWithNotify(xCoord+15, yCoord+9, Coord-3, CWall);
				w.setBlockWithNotify(xCoord+14, yCoord+9, Coord-3, CWall);

				w.setBlockWithNotify(xCoord+15, yCoord+10, Coord-3, Wall);
				w.setBlockWithNotify(xCoord+14, yCoord+10, Coord-3, Wall);

				w.setBlockWithNotify(xCoord+16, yCoord+9, Coord-3, Wall);
				w.setBlockWithNotify(xCoord+13, yCoord+9, Coord-3, Wall);

			}
		}


		// Digs a room under the box: rows yCoord-1 to -3 become id 0 over x and z offsets 0 to 13,
		// on a Wall floor at yCoord-4. The four faces are rebuilt for those rows.
		for (int x = 0; x < 14; x++) {
			for (int z = 0; z < 14; z++) {


				for (int y = 0; y < 3; y++) {
					// The zeroing in one pass can remove a face block placed earlier in that same
					// pass at z=Coord or x=xCoord. Those blocks stay in place only because later
					// passes rewrite them: the rest of the z loop for the z=Coord face, and the
					// rest of the x loop for the x=xCoord face.
					w.setBlockWithNotify(xCoord+x, yCoord-1, Coord+z, 0);
					w.setBlockWithNotify(xCoord+x, yCoord-2, Coord+z, 0);
					w.setBlockWithNotify(xCoord+x, yCoord-3, Coord+z, 0);
					w.setBlockWithNotify(xCoord+x, yCoord-4, Coord+z, Wall);

					w.setBlockWithNotify(xCoord+x, yCoord+y-3, Coord, Wall);
					w.setBlockWithNotify(xCoord, yCoord+y-3, Coord+z, Wall);
					w.setBlockWithNotify(xCoord+x, yCoord+y-3, Coord+14, Wall);
					w.setBlockWithNotify(xCoord+14, yCoord+y-3, Coord+z, Wall);

					// Four CastleFloor cells are set into the floor at yCoord-4, at x and z
					// offsets 4 and 10.
					w.setBlockWithNotify(xCoord+4, yCoord-4, Coord+4, CastleFloor);
					w.setBlockWithNotify(xCoord+4, yCoord-4, Coord+10, CastleFloor);
					w.setBlockWithNotify(xCoord+10, yCoord-4, Coord+4, CastleFloor);
					w.setBlockWithNotify(xCoord+10, yCoord-4, Coord+10, CastleFloor);

					// At x offset 1 this opens three cells of the ground layer (z 5 to 7). It then
					// lays Wall blocks that drop one row per step in z, from (yCoord-1, Coord+5)
					// to (yCoord-3, Coord+7), with id 0 above each step. These writes repeat after
					// the per-cell zeroing in every pass, so they are in place when the loop ends.
					w.setBlockWithNotify(xCoord+1, yCoord, Coord+5, 0);
					w.setBlockWithNotify(xCoord+1, yCoord, Coord+6, 0);
					w.setBlockWithNotify(xCoord+1, yCoord, Coord+7, 0);
					w.setBlockWithNotify(xCoord+1, yCoord-1, Coord+6, 0);
					w.setBlockWithNotify(xCoord+1, yCoord-2, Coord+7, 0);
					w.setBlockWithNotify(xCoord+1, yCoord-3, Coord+8, 0);

					w.setBlockWithNotify(xCoord+1, yCoord, Coord+5, 0);
					w.setBlockWithNotify(xCoord+1, yCoord, Coord+6, 0);
					w.setBlockWithNotify(xCoord+1, yCoord, Coord+7, 0);

					w.setBlockWithNotify(xCoord+1, yCoord-1, Coord+5, Wall);
					w.setBlockWithNotify(xCoord+1, yCoord-2, Coord+6, Wall);
					w.setBlockWithNotify(xCoord+1, yCoord-3, Coord+7, Wall);

				}
			}
		}

		// Returns true on every call once all the writes are done.
		return true;
	}
}
