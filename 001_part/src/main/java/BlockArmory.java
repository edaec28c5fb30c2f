/*
 * Calls the world's e and d methods at hard-coded offsets from the given (x, y, z), using ids read
 * from the cm field of static amq members; the player, side and hit-point arguments are never
 * read. The calls run in a fixed order, and a later call at an offset already written replaces the
 * earlier one, so several sections rely on running after the loops above them. Last, it fetches
 * the object at one written position through q, casts it to anm and, when allowed, passes a new ur
 * to its a at index 0, then returns true.
 */
import unnamed.*;
public class BlockArmory extends amq {

    /**
     * Forwards blockID and type, together with agi.e, to the amq constructor, then calls a(tj.c)
     * on the new instance.
     */
    public BlockArmory(int blockID, int type) {
        super(blockID, type, agi.e);
        a(tj.c);
    }


    @Override
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ) {
        // Each id is read once into a local and reused below; DS and GS hold the same values that
        // later calls read again directly from amq.w.cm and amq.ax.cm.
        int DS = amq.w.cm;
        int SB = amq.z.cm;
        int GS = amq.ax.cm;
        int IB = amq.bc.cm;
        int IW = amq.bp.cm;
        int IP = amq.P.cm;
        int PS = amq.at.cm;
        int NR = amq.ao.cm;
        int IC = amq.aE.cm;
        int TS = amq.an.cm;
        int SG = amq.I.cm;

        int SZS = amq.A.cm;
        int NS = amq.bR.cm;

        // Despite the names, rz supplies the x offset (0 to 10) and rx the z offset (0 to 6), so
        // this covers an 11 by 7 footprint of 77 positions at both y and y + 5; the y + 5 layer
        // gets IW everywhere before the next loop replaces its border with TS.
        for (int rx = 0; rx < 7; rx++)
            for (int rz = 0; rz < 11; rz++) {
                world.e(x + rz, y + 0, z + rx, DS);
                world.e(x + rz, y + 5, z + rx, IW);
            }

        // Runs 5 × 11 × 7 × 3 = 1155 iterations, and calls that don't use a loop variable repeat
        // with identical arguments. With ry from 0 to 4, the side calls cover heights y to y + 4
        // and replace the border of the y layer set above, while the y + 5 border ends as TS
        // because no side call reaches y + 5.
        for (int ry = 0; ry < 5; ry++)
            for (int rz = 0; rz < 11; rz++)
                for (int rx = 0; rx < 7; rx++)
                    for (int rain = 0; rain < 3; rain++) {
                        world.e(x + rz, y + ry, z + 0, IW);
                        world.e(x + rz, y + ry, z + 6, IW);

                        world.e(x + 0, y + ry, z + rx, IW);
                        world.e(x + 10, y + ry, z + rx, IW);

                        world.e(x + rz, y + 5, z + 0, TS);
                        world.e(x + rz, y + 5, z + 6, TS);

                        world.e(x + 0, y + 5, z + rx, TS);
                        world.e(x + 10, y + 5, z + rx, TS);

                        // Only this call uses rain: z + rain - 3 yields z - 3, z - 2 and z - 1, an
                        // 11 by 3 strip at height y just outside the z side; the SZS calls further
                        // down overwrite part of it.
                        world.e(x + rz, y + 0, z + rain - 3, SG);
                    }
        // d takes a fifth argument that e lacks; here the same id goes to two stacked positions in
        // the z + 0 wall, with 0 for the lower one and 10 for the upper one.
        world.d(x + 2, y + 1, z + 0, amq.aH.cm, 0);
        world.d(x + 2, y + 2, z + 0, amq.aH.cm, 10);

        world.e(x + 3, y + 4, z + 5, PS);
        world.e(x + 7, y + 4, z + 5, PS);

        //Head
        world.e(x + 8, y + 5, z + 3, NR);
        world.e(x + 8, y + 5, z + 2, NR);
        world.e(x + 8, y + 5, z + 4, NR);
        world.e(x + 7, y + 5, z + 4, NR);
        world.e(x + 6, y + 5, z + 4, NR);
        world.e(x + 6, y + 5, z + 3, NR);
        world.e(x + 6, y + 5, z + 2, NR);
        world.e(x + 7, y + 5, z + 2, NR);

        world.e(x + 6, y + 6, z + 2, NR);
        world.e(x + 6, y + 6, z + 3, NR);
        world.e(x + 6, y + 6, z + 4, NR);
        world.e(x + 7, y + 6, z + 4, NR);
        world.e(x + 8, y + 6, z + 4, NR);
        world.e(x + 8, y + 6, z + 3, NR);
        world.e(x + 8, y + 6, z + 2, NR);
        world.e(x + 7, y + 6, z + 2, NR);
        //Middle
        world.e(x + 8, y + 7, z + 2, NR);
        world.e(x + 7, y + 7, z + 2, NR);
        world.e(x + 6, y + 7, z + 2, NR);
        world.e(x + 6, y + 7, z + 3, NR);
        world.e(x + 6, y + 7, z + 4, NR);
        world.e(x + 7, y + 7, z + 4, NR);
        world.e(x + 8, y + 7, z + 4, NR);
        world.e(x + 8, y + 7, z + 3, NR);

        //Middle 2
        world.e(x + 8, y + 8, z + 2, NR);
        world.e(x + 7, y + 8, z + 2, NR);
        world.e(x + 6, y + 8, z + 2, NR);
        world.e(x + 6, y + 8, z + 3, NR);
        world.e(x + 6, y + 8, z + 4, NR);
        world.e(x + 7, y + 8, z + 4, NR);
        world.e(x + 8, y + 8, z + 4, NR);
        world.e(x + 8, y + 8, z + 3, NR);

        // Sets 0 at the centre of the NR ring at y + 5, which the first loop had set to IW; every
        // ring from y + 1 to y + 9 circles this same column at x + 7, z + 3.
        world.e(x + 7, y + 5, z + 3, 0);


        ///////////////////////////////////////////////////////////
        ///// torso

        //head
        world.e(x + 6, y + 4, z + 2, NR);
        world.e(x + 6, y + 4, z + 3, NR);
        world.e(x + 6, y + 4, z + 4, NR);
        world.e(x + 7, y + 4, z + 4, NR);
        world.e(x + 8, y + 4, z + 4, NR);
        world.e(x + 8, y + 4, z + 3, NR);
        world.e(x + 8, y + 4, z + 2, NR);
        world.e(x + 7, y + 4, z + 2, NR);

        //waist
        world.e(x + 8, y + 3, z + 2, NR);
        world.e(x + 7, y + 3, z + 2, NR);
        world.e(x + 6, y + 3, z + 2, NR);
        world.e(x + 6, y + 3, z + 3, NR);
        world.e(x + 6, y + 3, z + 4, NR);
        world.e(x + 7, y + 3, z + 4, NR);
        world.e(x + 8, y + 3, z + 4, NR);
        world.e(x + 8, y + 3, z + 3, NR);

        world.e(x + 8, y + 2, z + 2, NR);
        world.e(x + 7, y + 2, z + 2, NR);
        world.e(x + 6, y + 2, z + 2, NR);
        world.e(x + 6, y + 2, z + 3, NR);
        world.e(x + 6, y + 2, z + 4, NR);
        world.e(x + 7, y + 2, z + 4, NR);
        world.e(x + 8, y + 2, z + 4, NR);
        world.e(x + 8, y + 2, z + 3, NR);

        world.e(x + 8, y + 1, z + 2, NR);
        world.e(x + 7, y + 1, z + 2, NR);
        world.e(x + 6, y + 1, z + 2, NR);
        world.e(x + 6, y + 1, z + 3, NR);
        world.e(x + 6, y + 1, z + 4, NR);
        world.e(x + 7, y + 1, z + 4, NR);
        world.e(x + 8, y + 1, z + 4, NR);
        world.e(x + 8, y + 1, z + 3, NR);

        world.e(x + 8, y + 9, z + 2, NR);
        world.e(x + 7, y + 9, z + 2, NR);
        world.e(x + 6, y + 9, z + 2, NR);
        world.e(x + 6, y + 9, z + 3, NR);
        world.e(x + 6, y + 9, z + 4, NR);
        world.e(x + 7, y + 9, z + 4, NR);
        world.e(x + 8, y + 9, z + 4, NR);
        world.e(x + 8, y + 9, z + 3, NR);

        // Writes 0 at two positions on the x + 6 side of the ring; the second is written again
        // with bs further down, so only (x + 6, y + 2, z + 3) keeps 0.
        world.e(x + 6, y + 2, z + 3, 0);
        world.e(x + 6, y + 3, z + 3, 0);

        // Fills the ring's centre column at three heights: y + 1, y + 8 and y + 9.
        world.e(x + 7, y + 1, z + 3, amq.G.cm);
        world.e(x + 7, y + 8, z + 3, amq.be.cm);
        world.e(x + 7, y + 9, z + 3, amq.au.cm);

        //Backside chestplate
        world.d(x + 6, y + 2, z + 5, NR, 1);
        world.d(x + 6, y + 1, z + 5, NR, 1);

        world.d(x + 6, y + 3, z + 5, NR, 1);
        world.d(x + 6, y + 4, z + 5, NR, 1);

        //backside 2
        world.d(x + 6, y + 4, z + 1, NR, 5);
        world.d(x + 6, y + 3, z + 1, NR, 1);

        world.d(x + 6, y + 1, z + 1, NR, 5);
        world.d(x + 6, y + 2, z + 1, NR, 1);

        //rear chainmail
        world.d(x + 2, y + 1, z + 5, IC, 3);
        world.d(x + 4, y + 1, z + 5, IC, 3);
        world.d(x + 3, y + 1, z + 5, IC, 3);

        //Stair Base
        world.e(x + 2, y + 0, z - 1, SZS);
        world.e(x + 2, y + 0, z - 2, SZS);
        world.e(x + 2, y + 0, z - 3, SZS);
        world.e(x + 3, y + 0, z - 2, SZS);
        world.e(x + 3, y + 0, z - 1, SZS);
        world.e(x + 4, y + 0, z - 1, SZS);
        world.e(x + 4, y + 0, z - 2, SZS);
        world.e(x + 5, y + 0, z - 2, SZS);
        world.e(x + 5, y + 0, z - 1, SZS);

        //Panel
        world.e(x + 6, y + 1, z - 1, IW);
        world.e(x + 6, y + 1, z - 2, IW);
        world.e(x + 7, y + 1, z - 2, IW);
        world.e(x + 8, y + 1, z - 2, IW);
        world.e(x + 9, y + 1, z - 2, IW);
        world.e(x + 9, y + 1, z - 1, IW);

        world.e(x + 6, y + 2, z - 1, IW);
        world.e(x + 6, y + 2, z - 2, IW);
        world.e(x + 9, y + 2, z - 2, IW);
        world.e(x + 9, y + 2, z - 1, IW);

        world.e(x + 6, y + 3, z - 2, IW);
        world.e(x + 6, y + 3, z - 1, IW);
        world.e(x + 7, y + 3, z - 1, IW);
        world.e(x + 7, y + 3, z - 2, IW);
        world.e(x + 8, y + 3, z - 2, IW);
        world.e(x + 8, y + 3, z - 1, IW);
        world.e(x + 9, y + 3, z - 1, IW);
        world.e(x + 9, y + 3, z - 2, IW);

        // The x + 6 and x + 9 ends and the whole z - 2 row of this layer are overwritten with TS
        // below, leaving IW only at (x + 7, y + 4, z - 1) and (x + 8, y + 4, z - 1).
        world.e(x + 6, y + 4, z - 1, IW);
        world.e(x + 6, y + 4, z - 2, IW);
        world.e(x + 7, y + 4, z - 2, IW);
        world.e(x + 7, y + 4, z - 1, IW);
        world.e(x + 8, y + 4, z - 1, IW);
        world.e(x + 8, y + 4, z - 2, IW);
        world.e(x + 9, y + 4, z - 2, IW);
        world.e(x + 9, y + 4, z - 1, IW);

        world.e(x + 5, y + 1, z - 2, IB);
        world.e(x + 3, y + 1, z - 2, IB);
        world.e(x + 5, y + 2, z - 2, IB);
        world.e(x + 3, y + 2, z - 2, IB);

        //A few seats.
        world.e(x + 3, y + 3, z - 1, NS);
        world.e(x + 3, y + 3, z - 2, NS);

        world.e(x + 4, y + 3, z - 2, NS);
        world.e(x + 5, y + 3, z - 2, NS);

        world.e(x + 4, y + 3, z - 1, SZS);
        world.e(x + 5, y + 3, z - 1, SZS);

        world.e(x + 6, y + 3, z - 3, PS);
        world.e(x + 9, y + 3, z - 3, PS);

        world.e(x + 2, y + 4, z - 1, PS);
        world.e(x + 0, y + 1, z - 2, IB);
        world.e(x + 0, y + 2, z - 2, PS);

        world.e(x + 6, y + 4, z - 1, TS);
        world.e(x + 6, y + 4, z - 2, TS);
        world.e(x + 7, y + 4, z - 2, TS);
        world.e(x + 8, y + 4, z - 2, TS);
        world.e(x + 9, y + 4, z - 2, TS);
        world.e(x + 9, y + 4, z - 1, TS);

        // Replaces the IW that the wall loop left at (x + 2, y, z + 0), beneath the two d calls on
        // that wall, with DS.
        world.e(x + 2, y + 0, z + 0, amq.w.cm);
        
        // Fills the two x positions that the y + 2 row of IW skipped in the z - 2 line.
        world.e(x + 7, y + 2, z - 2, amq.bs.cm);
        world.e(x + 8, y + 2, z - 2, amq.bs.cm);
        
        // Overwrites the 0 written earlier at this position.
        world.e(x + 6, y + 3, z + 3, amq.bs.cm);
        
        world.e(x + 8, y + 1, z - 1, amq.G.cm);
        world.e(x + 7, y + 1, z - 1, amq.G.cm);
        
        world.e(x + 1, y + 1, z + 2, GS);
        world.e(x + 1, y + 1, z + 3, GS);
        
        world.e(x + 5, y + 1, z + 1, amq.aB.cm);

        //Add a chest holding one item in its first slot.
        world.d(x + 4, y + 1, z - 1, amq.ax.cm, 3);
        
        {
            // The null and k_() > 0 checks gate the call, so when either fails no ur is created
            // and the method still returns true.
            anm chest = (anm) world.q(x + 4, y + 1, z - 1);
            if (chest != null && chest.k_() > 0) {
                // A new ur built from up.q and 1 is passed to index 0 of chest.
                ur sword = new ur(up.q, 1);
                chest.a(0, sword);
            }
        }

        // Returns true on every path, whatever the arguments or the outcome of the chest step.
        return true;
    }
}
