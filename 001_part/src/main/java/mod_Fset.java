/*
 * Registers the Farm block (BlockFset, id 195) in load(), with a texture from /farm.png, its name
 * and a shaped recipe.
 */
import unnamed.*;
public class mod_Fset extends BaseMod
{
    		public static Block Fset = (new BlockFset(195,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("Farm");

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	


	
	
	public void load()
	{

		ModLoader.registerBlock(Fset);
	 	Fset.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/farm.png");
 		ModLoader.addName(Fset, "Farm");
 		// Fences in the top corners, a wooden hoe top middle, seeds on either side of a water
 		// bucket, and a bottom row of dirt.
 		ModLoader.addRecipe(new ItemStack(Fset,1), new Object[]{
	 			  "*&*", "^%^", "@@@", Character.valueOf('*' ), Block.fence, Character.valueOf('&' ), Item.hoeWood, Character.valueOf('^' ), Item.seeds, 
	 			 Character.valueOf('%' ), Item.bucketWater, Character.valueOf('@' ), Block.dirt
	
				
	
 		});
		
	}
	



 



}
