/*
 * Loads six structure mods through the Launcher before each test, then checks two things for each
 * block. First, it is registered with the expected id, name, texture override and crafting recipe.
 * Second, placing and right-clicking it builds its structure, seen at known cells. placeAndClick
 * and assertCell are the shared steps of the build tests, and recipeOf finds a block's recipe by
 * output id. The last test breaks a HouseV3 block placed straight into the world and checks what
 * it leaves.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import unnamed.*;

/** The instant-structure blocks, through the mods as the launcher loads them. */
public class InstantStructuresTest
{
    /**
     * Both are reassigned by start before every test.
     */
    private in world;
    private iq player;

    @Before
    public void start() throws Exception
    {
        world = Launcher.start("mod_Nset", "mod_Fset", "mod_Castle", "mod_HouseV3", "mod_Tower", "mod_SpawnZom");
        // The player stands near the origin; every build test places its block at x 10 or beyond,
        // so each structure is built away from it.
        player = new iq(world, "Steve", 0.5, 65, 0.5);
    }

    private ModLoader.Recipe recipeOf(Block block)
    {
        // Returns the first recipe in ModLoader.recipes whose output id equals the block id. A
        // block with no recipe fails the test with an AssertionError naming the block.
        for (ModLoader.Recipe recipe : ModLoader.recipes)
        {
            if (recipe.output.itemID == block.blockID)
            {
                return recipe;
            }
        }
        throw new AssertionError("no recipe for " + block);
    }

    @Test
    public void loadingRegistersEachBlockWithIdNameTextureAndRecipe()
    {
        // Each row holds the block, its id, registered name, texture path, recipe rows joined by
        // '|', one key character and the item or block that character must map to.
        Object[][] expected = {
            {mod_Nset.Nset, 187, "NetherHouse", "/NHouse.png", "*^*|$!$|*&*", '&', Item.bucketLava},
            {mod_Fset.Fset, 195, "Farm", "/farm.png", "*&*|^%^|@@@", '@', Block.dirt},
            {mod_Castle.Castle, 199, "Instant Castle", "/PicCAS.png", "*&*|^@^|*!*", '!', Item.redstone},
            {mod_HouseV3.HouseV3, 178, "Instant HouseV3", "/HouseV3.png", "@&@|!^!|@#@", '&', Item.bed},
            {mod_Tower.Tower, 191, "Instant Tower", "/PicTOW.png", "@&@|!^!|@#@", '&', Item.bow},
            {mod_Tower.Armory, 189, "Instant Armory", "/PicArmor.png", "@&@|!^!|@#@", '^', Block.furnaceIdle},
            {mod_SpawnZom.SpawnZom, 194, "Spawner Room Zombie", "/spawnzombie.png", "^^^|^*^|^^^", '*', Item.rottenFlesh},
            {mod_SpawnZom.Spawn, 193, "Spawner Room Skeleton", "/spawn.png", "^^^|^*^|^^^", '*', Item.bone},
        };
        for (Object[] row : expected)
        {
            Block block = (Block) row[0];
            assertEquals(row[1], block.blockID);
            // The block must also be the entry at its own id in Block.blocksList, not just carry
            // that id.
            assertSame(block, Block.blocksList[block.blockID]);
            assertTrue(ModLoader.blocks.contains(block));
            assertEquals(row[2], ModLoader.names.get(block));
            // The texture index must equal the override registered under "/terrain.png" plus the
            // row's path, for example "/terrain.png/NHouse.png" for the nether house.
            assertEquals(ModLoader.overrides.get("/terrain.png" + row[3]), (Integer) block.blockIndexInTexture);
            ModLoader.Recipe recipe = recipeOf(block);
            // Joining the rows with '|' lets a three-row shape compare as one string, such as
            // "*^*|$!$|*&*".
            assertEquals(row[4], String.join("|", recipe.rows));
            assertSame(row[6], recipe.key.get(row[5]));
        }
        // The skeleton room's row only covers '*', so its '^' key is checked separately here.
        assertSame(Block.fenceIron, recipeOf(mod_SpawnZom.Spawn).key.get('^'));
    }

    private void placeAndClick(Block block, int x, int y, int z)
    {
        // The test fails unless the right-click reports it was handled. BlockFset, BlockNset and
        // the spawner blocks return true from onBlockActivated.
        player.placeBlock(block.blockID, x, y, z);
        assertTrue(player.rightClickBlock(x, y, z));
    }

    private void assertCell(int x, int y, int z, Block block, int meta)
    {
        // A null block means air and is compared as id 0. The message names the coordinates, so a
        // failure shows which cell differs.
        assertEquals("block at " + x + "," + y + "," + z, block == null ? 0 : block.blockID, world.getBlockId(x, y, z));
        assertEquals("metadata at " + x + "," + y + "," + z, meta, world.getBlockMetadata(x, y, z));
    }

    @Test
    public void rightClickBuildsTowerWithBowAndArrowsInTheRoofChest()
    {
        placeAndClick(mod_Tower.Tower, 10, 64, 10);
        assertCell(12, 77, 12, Block.stone, 0);
        assertCell(12, 65, 9, Block.doorWood, 0);
        assertCell(12, 66, 9, Block.doorWood, 10);
        assertCell(14, 81, 14, Block.chest, 3);
        TileEntityChest chest = (TileEntityChest) world.getBlockTileEntity(14, 81, 14);
        assertEquals(Item.bow.itemID, chest.getStackInSlot(0).itemID);
        assertEquals(Item.arrow.itemID, chest.getStackInSlot(1).itemID);
        assertEquals(16, chest.getStackInSlot(1).stackSize);
    }

    @Test
    public void rightClickBuildsArmoryWithOneItemInTheChest()
    {
        placeAndClick(mod_Tower.Armory, 40, 64, 10);
        assertCell(42, 65, 10, Block.aH, 0);
        assertCell(47, 65, 13, Block.G, 0);
        assertCell(44, 65, 9, Block.ax, 3);
        anm chest = (anm) world.q(44, 65, 9);
        assertEquals(Item.q.itemID, ((ur) chest.getStackInSlot(0)).c);
        assertEquals(1, ((ur) chest.getStackInSlot(0)).a);
        assertNull(chest.getStackInSlot(1));
    }

    @Test
    public void rightClickBuildsCastle()
    {
        placeAndClick(mod_Castle.Castle, 100, 64, 100);
        assertCell(109, 69, 105, Block.bg, 0);
        assertCell(115, 71, 97, Block.ae, 14);
        assertCell(106, 65, 111, Block.bA, 2);
        assertCell(112, 65, 106, Block.bZ, 0);
    }

    @Test
    public void rightClickBuildsHouseV3()
    {
        placeAndClick(mod_HouseV3.HouseV3, 200, 64, 200);
        assertCell(207, 65, 202, Block.aH, 0);
        assertCell(207, 66, 202, Block.aH, 10);
        assertCell(213, 65, 204, Block.ax, 2);
        assertCell(204, 60, 209, Block.aI, 2);
        assertCell(202, 69, 207, Block.V, 13);
    }

    @Test
    public void rightClickBuildsNetherHouse()
    {
        // With the block at 300,64,300, BlockNset's offsets give these cells: the floor corner at
        // offset 6,0,6; a wall cell at i 0 and j 3; interior air at the centre; the doorway at
        // offset 3 on the front; and the glowstone at par3+5 = 69.
        placeAndClick(mod_Nset.Nset, 300, 64, 300);
        assertCell(306, 64, 306, Block.netherrack, 0);
        assertCell(300, 67, 303, Block.netherBrick, 0);
        assertCell(303, 66, 303, null, 0);
        assertCell(303, 65, 300, null, 0);
        assertCell(303, 69, 303, Block.glowStone, 0);
    }

    @Test
    public void rightClickBuildsFarm()
    {
        // Following BlockFset from 400,64,400: fence on the ring at y 65, tilled soil and crops at
        // inner offset 2,2, water at the centre 404,64,404, and the gate gap at 404,65,400.
        placeAndClick(mod_Fset.Fset, 400, 64, 400);
        assertCell(400, 65, 403, Block.fence, 0);
        assertCell(402, 64, 402, Block.tilledField, 0);
        assertCell(402, 65, 402, Block.crops, 0);
        assertCell(404, 64, 404, Block.waterStill, 0);
        assertCell(404, 65, 400, null, 0);
    }

    @Test
    public void rightClickBuildsSpawnerRoomsForZombiesAndSkeletons()
    {
        // Both rooms sit at z 500, with x 500 and 600. The 7-wide rooms span 500 to 506 and 600 to
        // 606, so they never overlap.
        Object[][] rooms = {{mod_SpawnZom.SpawnZom, 500, "Zombie"}, {mod_SpawnZom.Spawn, 600, "Skeleton"}};
        for (Object[] room : rooms)
        {
            int x = (Integer) room[1];
            placeAndClick((Block) room[0], x, 64, 500);
            assertCell(x, 66, 502, Block.cobblestoneMossy, 0);
            assertCell(x + 2, 66, 503, null, 0);
            // The spawner sits at par3+1 and the centre offset 3,3. Its mobID comes from getMob:
            // "Zombie" from BlockSpawnZom and "Skeleton" from BlockSpawn's override.
            assertCell(x + 3, 65, 503, Block.mobSpawner, 0);
            assertEquals(room[2], ((TileEntityMobSpawner) world.getBlockTileEntity(x + 3, 65, 503)).mobID);
        }
    }

    @Test
    public void breakingHouseV3DropsTheHouseV3Block()
    {
        world.setBlockWithNotify(5, 64, 5, mod_HouseV3.HouseV3.blockID);
        assertTrue(player.breakBlock(5, 64, 5));
        assertEquals(0, world.getBlockId(5, 64, 5));
        // The newest loaded entity is taken to be the drop, so nothing else may spawn between the
        // break and this line.
        px drop = (px) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
        // 178 is the HouseV3 id from the registration table, so the broken block drops itself, one
        // of it.
        assertEquals(178, drop.d().c);
        assertEquals(1, drop.d().a);
    }
}
