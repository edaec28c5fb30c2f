/*
 * Registers the Instant Castle block (BlockCastle, id 199) in the constructor, giving it a texture
 * from /PicCAS.png, a name and a shaped recipe; load() does nothing.
 */
import unnamed.*;
public class mod_Castle extends BaseMod
{
    		public static Block Castle = (new BlockCastle(199,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("ajhpeolfesda");

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	


	
	
	public void load()
	{}
	


 public mod_Castle() 
 {
	 	ModLoader.registerBlock(Castle);
	 	Castle.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/PicCAS.png");
 		ModLoader.addName(Castle, "Instant Castle");
 		// Stone brick corners, glowstone top middle, planks on the sides, an iron block in the
 		// centre and redstone bottom middle.
 		ModLoader.addRecipe(new ItemStack(Castle,1), new Object[]{
 			 "*&*", "^@^", "*!*", Character.valueOf('*' ), Block.stoneBrick, Character.valueOf('&' ), Block.glowStone, Character.valueOf('^' ), Block.planks, Character.valueOf('@' ), Block.blockIron
 			, 				 Character.valueOf('!' ), Item.redstone
 			
         });
	 	
	 	
	 		 	
	 	
	 	



 
 }
}
