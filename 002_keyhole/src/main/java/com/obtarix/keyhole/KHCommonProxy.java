/*
 * Holds static texture paths, an empty registerRenderers and two static helpers. updateBlock
 * visits the 27 cells of the 3x3x3 cube around a position, and for each it reads world.a first and
 * passes that value to world.f and world.h after world.i. closeKeyholeGUI stores slot 0 of the
 * keyhole as its key. With a key, it builds an entity with that stack pushed toward a side chosen
 * from the cell's metadata; without one, it calls te.k.b and builds an entity with
 * Keyhole.blockKeyhole. Both paths end by calling te.k.f with the keyhole block's cm.
 */
package com.obtarix.keyhole;

import java.util.Random;

import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class KHCommonProxy {
	public static String TERRAIN_PNG = "/com/keyholemod/keyhole/images/terrain.png";
    public static String ITEMS_PNG   = "/com/keyholemod/keyhole/images/items.png";
	
    public void registerRenderers() {}
    
    public static void updateBlock(yc world, int x, int y, int z)
	{
		int xx = x - 1;
		int yy;
		int zz;

		for (; xx <= x + 1; ++xx)
		{
			for (yy = y - 1; yy <= y + 1; ++yy)
			{
				for (zz = z - 1; zz <= z + 1; ++zz)
				{
					int blockID = world.a(xx, yy, zz);
					world.i(xx, yy, zz);
					world.f(xx, yy, zz, blockID);
					world.h(xx, yy, zz, blockID);					
				}
			}
		}
	}
	
    
    public static void closeKeyholeGUI(qx player, TileEntityKeyhole te, int x, int y, int z) {
        // worldRandom feeds only the branch with no key; the key branch makes its own Random.
        Random worldRandom = player.p.t;
        te.setKeyItem(te.a(0));

    
    	if (te.getKeyItem() != null)
    	{
    		int meta = player.p.h(x, y, z);
    		int xSpeed = 0;
    		int zSpeed = 0;

    		// Metadata 3 selects +z, 2 selects -z and 5 selects +x, and any other value selects
    		// -x.
    		if (meta == 3)
    		{
    			zSpeed = 1;
    		}
    		else if (meta == 2)
    		{
    			zSpeed = -1;
    		}
    		else if (meta == 5)
    		{
    			xSpeed = 1;
    		}
    		else
    		{
    			xSpeed = -1;
    		}

    		ur itemstack = te.getKeyItem();

    		if (itemstack != null)
    		{
    			// Example: metadata 2 gives zSpeed -1, so dropZ = z - 0.6 + 0.5 = z - 0.1.
    			double dropX = (double)x + (double)xSpeed * 0.6D + 0.5D;
    			double dropY = (double)y + 0.5D;
    			double dropZ = (double)z + (double)zSpeed * 0.6D + 0.5D;
    			Random random = new Random();

    			px entityitem = new px(player.p, dropX, dropY - 0.3D, dropZ, itemstack);
    			// jitter lies in [0.2, 0.3), and the Gaussian terms below are scaled by 0.0075 * 6
    			// = 0.045.
    			double jitter = random.nextDouble() * 0.1D + 0.2D;
    			entityitem.w = (double)xSpeed * jitter;
    			entityitem.x = 0.2D;
    			entityitem.y = (double)zSpeed * jitter;
    			entityitem.w += random.nextGaussian() * 0.0075D * 6.0D;
    			entityitem.x += random.nextGaussian() * 0.0075D * 6.0D;
    			entityitem.y += random.nextGaussian() * 0.0075D * 6.0D;
    			player.p.d(entityitem);


    			player.p.f(1000, x, y, z, 0);
    			// The last argument packs the side into 0 to 8; metadata 3 gives 0 + 1 + 2*3 = 7.
    			player.p.f(2000, x, y, z, xSpeed + 1 + (zSpeed + 1) * 3);
    		}
    	} else {
    		float xOffset = worldRandom.nextFloat() * 0.8F + 0.1F;
            float yOffset = worldRandom.nextFloat() * 0.8F + 0.1F;
            float zOffset = worldRandom.nextFloat() * 0.8F + 0.1F;
        
            te.k.b(x, y, z, 0);
            px keyholeItem = new px(te.k, (double)((float)x + xOffset), (double)((float)y + yOffset), (double)((float)z + zOffset), new ur(Keyhole.blockKeyhole));
            keyholeItem.b = 30;
            float scale = 0.005F;
            keyholeItem.w = (double)((float)worldRandom.nextGaussian() * scale);
            keyholeItem.x = (double)((float)worldRandom.nextGaussian() * scale + 0.2F);
            keyholeItem.y = (double)((float)worldRandom.nextGaussian() * scale);
            te.k.d(keyholeItem);
            
    	}
    	
    	te.k.f(x, y, z, Keyhole.blockKeyhole.cm);
    }     
}
