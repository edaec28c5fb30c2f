/*
 * Registers the NetherHouse block (BlockNset, id 187) in load(), with a texture from /NHouse.png,
 * its name and a shaped recipe.
 */
import unnamed.*;
public class mod_Nset extends BaseMod
{
    		public static Block Nset = (new BlockNset(187,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("NetherHouse");

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	


	
	
	public void load()
	{
	 		 
		ModLoader.registerBlock(Nset);
	 	Nset.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/NHouse.png");
 		ModLoader.addName(Nset, "NetherHouse");
       // Obsidian corners, flint and steel top middle, gold ingots on either side of an iron
       // block, and a lava bucket bottom middle.
       ModLoader.addRecipe(new ItemStack(Nset,1), new Object[]{
	 			  "*^*", "$!$", "*&*", Character.valueOf('*' ), Block.obsidian, Character.valueOf('$' ), Item.ingotGold, Character.valueOf('&' ), Item.bucketLava, Character.valueOf('^' ), Item.flintAndSteel,Character.valueOf('!' ), Block.blockIron
        });
		
	}
}
