/*
 * Registers two spawner-room blocks in the constructor, SpawnZom (BlockSpawnZom, id 194) and Spawn
 * (BlockSpawn, id 193), each with its own texture override, display name and recipe. Both blocks
 * are built in static fields, so they exist before the constructor registers them.
 */
import unnamed.*;
public class mod_SpawnZom extends BaseMod
{
    		public static Block SpawnZom = (new BlockSpawnZom(194,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("asdhasdooio");

    		public static Block Spawn = (new BlockSpawn(193,0)).setHardness(1.0F).setResistance(0.5F).setLightValue(0.1F).setBlockName("ajhsda");

	
	

	@Override
	public String getVersion() {
		return "1.0.0";
	}
	


	
	
	public void load()
	{}
	


 public mod_SpawnZom() 
 {
	 	ModLoader.registerBlock(SpawnZom);
	 	SpawnZom.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/spawnzombie.png");
 		ModLoader.addName(SpawnZom, "Spawner Room Zombie");
 		// Eight iron bars round rotten flesh; the Spawn recipe below puts the same ring round a
 		// bone.
 		ModLoader.addRecipe(new ItemStack(SpawnZom,1), new Object[]{
 			  "^^^", "^*^", "^^^", Character.valueOf('*' ), Item.rottenFlesh, Character.valueOf('^' ), Block.fenceIron
        });
	 	
	 	
	 	
	 	
	 	
 		ModLoader.registerBlock(Spawn);
	 	Spawn.blockIndexInTexture= ModLoader.addOverride("/terrain.png", "/spawn.png");
 		ModLoader.addName(Spawn, "Spawner Room Skeleton");
 		ModLoader.addRecipe(new ItemStack(Spawn,1), new Object[]{
 			  "^^^", "^*^", "^^^", Character.valueOf('*' ), Item.bone, Character.valueOf('^' ), Block.fenceIron
        });
	 	



 
 }
}
