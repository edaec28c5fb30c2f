/*
 * Registers the Instant HouseV3 block in the constructor: ModLoader registration, a texture from
 * /HouseV3.png that replaces the index 0 given at construction, a display name and a shaped
 * recipe; load() does nothing.
 */
import unnamed.*;
public class mod_HouseV3 extends BaseMod
{
    		/**
    		 * Block id 178. The creative tab is set here because the block class does not set
    		 * it.
    		 */
    		public static Block HouseV3 = (new BlockHouseV3(178,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("ajadsadshsfgasdasgfda").setCreativeTab(CreativeTabs.tabDecorations);

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	


	
	
	public void load()
	{}
	


 public mod_HouseV3() 
 {
	
	 	ModLoader.registerBlock(HouseV3);
	 	HouseV3.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/HouseV3.png");
 		ModLoader.addName(HouseV3, "Instant HouseV3");
 		// Planks in the corners, a bed top middle, logs on the sides, an iron block in the centre
 		// and seeds bottom middle.
 		ModLoader.addRecipe(new ItemStack(HouseV3,1), new Object[]{
 

 			
 			 "@&@", "!^!", "@#@", Character.valueOf('^' ), Block.blockIron, Character.valueOf('@' ), Block.planks, Character.valueOf('&' ), Item.bed
 			
 			, Character.valueOf('!' ), Block.wood	, Character.valueOf('#' ), Item.seeds
        });
	 		 	
	 	
	 	



 
 }
}
