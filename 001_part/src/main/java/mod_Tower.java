/*
 * Registers two blocks in the constructor. Instant Tower (BlockTower, id 191) builds a tower when
 * activated, and Instant Armory (BlockArmory, id 189) is the second. Each gets a texture override
 * from its own image, a display name and a shaped recipe, and load() does nothing.
 */
import unnamed.*;
public class mod_Tower extends BaseMod
{
    		public static Block Tower = (new BlockTower(191,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("ajhpeolfadsdw\u00dfesda");
    		public static Block Armory = (new BlockArmory(189,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("asdaaa");

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	

	
	
	public void load()
	{}
	


 public mod_Tower() 
 {
	 	ModLoader.registerBlock(Tower);
	 	Tower.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/PicTOW.png");
 		ModLoader.addName(Tower, "Instant Tower");
 		// Stone corners, a bow top middle, stone brick on either side of an iron block, and
 		// redstone bottom middle.
 		ModLoader.addRecipe(new ItemStack(Tower,1), new Object[]{
 			 "@&@", "!^!", "@#@", Character.valueOf('^' ), Block.blockIron, Character.valueOf('@' ), Block.stone, Character.valueOf('&' ), Item.bow	, Character.valueOf('!' ), Block.stoneBrick
 			, 		 Character.valueOf('#' ), Item.redstone
        });
	 	ModLoader.registerBlock(Armory);
	 	Armory.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/PicArmor.png");
 		ModLoader.addName(Armory, "Instant Armory");
 		// Stone brick corners, a lava bucket top middle, bricks on either side of a furnace, and
 		// redstone bottom middle.
 		ModLoader.addRecipe(new ItemStack(Armory,1), new Object[]{
 			 "@&@", "!^!", "@#@", Character.valueOf('^' ), Block.furnaceIdle, Character.valueOf('@' ), Block.stoneBrick, Character.valueOf('&' ), Item.bucketLava	, Character.valueOf('!' ), Block.brick
 			, 		 Character.valueOf('#' ), Item.redstone
        });
	 	
	 	



 
 }
}
