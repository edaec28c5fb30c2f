/*
 * Drives the keyhole mod through a Launcher-loaded world and a simulated player. The player places
 * blocks, moves keys through the key GUIs by shift-clicks, right-clicks, breaks blocks and ticks
 * the world. The helpers keyholeWithKey and placeDoor give a block its key before a test acts on
 * it. countItems tallies entities by id to check what was dropped or taken. Two tests sleep to
 * pass a time window, and one reads the client world to check that the mod's packets reached it.
 */
package com.obtarix.keyhole;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

import unnamed.*;

/** The keyhole and the locked door, through the mod as the launcher loads it. */
public class KeyholeTest
{
    private in world;
    private iq player;

    @Before
    public void start() throws Exception
    {
        world = Launcher.start("com.obtarix.keyhole.Keyhole");
        player = new iq(world, "Steve", 0.5, 64, 5.5);
    }

    private ur key(int count)
    {
        // The value 3 is what a bone must also carry to count as the key. The count is free, as
        // theKeyMatchesByIdAndDamageOnly shows with counts 1 and 7 both matching.
        return new ur(Item.bone, count, 3);
    }

    private int countItems(int id)
    {
        int count = 0;
        // Adds d().a over every px in the loaded entity list whose d().c equals the id. The result
        // is zero when there is none.
        for (Entity entity : world.loadedEntityList)
        {
            if (entity instanceof px && ((px) entity).d().c == id)
            {
                count += ((px) entity).d().a;
            }
        }
        return count;
    }

    /** Places a keyhole as the player, puts one key in through GUI 1 and closes it. */
    private TileEntityKeyhole keyholeWithKey(int x, int y, int z)
    {
        // Placing opens GUI 1, so the shift-click lands in that container. It moves a single key
        // out of the held two, as shiftClickMovesOneItemIntoTheKeySlotAndBack shows with five
        // leaving four.
        player.placeBlock(Keyhole.blockKeyhole.cm, x, y, z);
        player.hold(key(2));
        player.shiftClick(28);
        player.closeGui();
        return (TileEntityKeyhole) world.q(x, y, z);
    }

    @Test
    public void placingAKeyholeFacesThePlacerAndOpensTheKeyGui()
    {
        player.z = 90.0F;
        player.placeBlock(Keyhole.blockKeyhole.cm, 0, 64, 0);
        assertEquals(5, world.h(0, 64, 0));
        assertTrue(player.openContainer instanceof ContainerKeyholeKey);
        assertTrue(world.q(0, 64, 0) instanceof TileEntityKeyhole);
    }

    @Test
    public void shiftClickMovesOneItemIntoTheKeySlotAndBack()
    {
        player.placeBlock(Keyhole.blockKeyhole.cm, 0, 64, 0);
        TileEntityKeyhole te = (TileEntityKeyhole) world.q(0, 64, 0);
        player.hold(key(5));
        player.shiftClick(28);
        assertEquals(1, te.a(0).a);
        assertEquals(4, player.bJ.a[0].a);
        // Shift-clicking 29 returns null, while 0 returns the key to the player's stack, bringing
        // it back to five.
        assertNull(player.shiftClick(29));
        player.shiftClick(0);
        assertNull(te.a(0));
        assertEquals(5, player.bJ.a[0].a);
    }

    @Test
    public void closingTheKeyGuiKeepsTheKeyAndThrowsItOutOfTheFront()
    {
        TileEntityKeyhole te = keyholeWithKey(0, 64, 0);
        assertEquals(Item.bone.itemID, te.getKeyItem().c);
        px thrown = (px) world.loadedEntityList.get(world.loadedEntityList.size() - 1);
        // The key stays in the tile after the GUI closes. The very same stack object is also on
        // the newest entity, moving at -0.1 in v.
        assertSame(te.getKeyItem(), thrown.d());
        assertEquals(-0.1D, thrown.v, 1e-9);
        assertEquals(Keyhole.blockKeyhole.cm, world.a(0, 64, 0));
    }

    @Test
    public void closingTheKeyGuiWithoutAKeyPopsTheKeyholeOff()
    {
        player.placeBlock(Keyhole.blockKeyhole.cm, 0, 64, 0);
        // Closing with the key slot empty removes the keyhole and leaves one entity carrying its
        // id.
        player.closeGui();
        assertEquals(0, world.a(0, 64, 0));
        assertEquals(1, countItems(Keyhole.blockKeyhole.cm));
    }

    @Test
    public void rightClickWithTheKeyPowersTheKeyholeUntilTheScheduledUpdate()
    {
        keyholeWithKey(0, 64, 0);
        // An empty hand first must not power the neighbour.
        player.hold(null);
        player.rightClickBlock(0, 64, 0);
        assertFalse(world.B(1, 64, 0));

        player.hold(key(1));
        player.rightClickBlock(0, 64, 0);
        // The key powers both the side neighbour and the block above and clicks at pitch 0.6.
        assertTrue(world.B(1, 64, 0));
        assertTrue(world.B(0, 65, 0));
        assertTrue(world.sounds.contains("random.click@0,64,0 pitch 0.6"));
        // The loop runs 74 ticks and power stays on. The next tick, the 75th after the click,
        // turns it off and clicks at pitch 0.5.
        for (int tick = 1; tick < 75; tick++)
        {
            Launcher.tick();
        }
        assertTrue(world.B(1, 64, 0));
        Launcher.tick();
        assertFalse(world.B(1, 64, 0));
        assertTrue(world.sounds.contains("random.click@0,64,0 pitch 0.5"));
    }

    @Test
    public void anItemTouchingAKeyholeIsTakenInOncePerThrottleWindow() throws Exception
    {
        world.e(0, 64, 0, Keyhole.blockKeyhole.cm);
        world.e(3, 64, 0, Keyhole.blockKeyhole.cm);
        // Both keyholes are set straight into the world, so no GUI opens. The sleep passes the
        // throttle window before the first bone arrives, and that bone is taken in on the next
        // tick.
        Thread.sleep(60);
        world.d(new px(world, 0.5, 64.5, 0.5, key(1)));
        Launcher.tick();
        assertEquals(Item.bone.itemID, ((TileEntityKeyhole) world.q(0, 64, 0)).getInsertedItem().c);
        assertEquals(0, countItems(Item.bone.itemID));

        px second = new px(world, 3.5, 64.5, 0.5, key(1));
        world.d(second);
        Launcher.tick();
        // The second bone touches the other keyhole, yet it is refused within the same window. The
        // window is therefore shared by all keyholes, not kept per block. After another 60 ms it
        // is taken.
        assertNull(((TileEntityKeyhole) world.q(3, 64, 0)).getInsertedItem());
        Thread.sleep(60);
        Launcher.tick();
        assertSame(second.d(), ((TileEntityKeyhole) world.q(3, 64, 0)).getInsertedItem());

        world.d(new px(world, 3.5, 64.5, 0.5, key(1)));
        Thread.sleep(60);
        Launcher.tick();
        // A keyhole that already holds an item leaves the third bone lying there, even after the
        // window passes.
        assertEquals(1, countItems(Item.bone.itemID));
    }

    @Test
    public void onlyAPlayerHoldingTheKeyBreaksAKeyholeOrALockedDoor()
    {
        keyholeWithKey(0, 64, 0);
        placeDoor(5, 64, 0);
        // A bone with damage 0 is not the key, so neither block breaks, not even the door's upper
        // half.
        player.hold(new ur(Item.bone, 1, 0));
        assertFalse(player.breakBlock(0, 64, 0));
        assertFalse(player.breakBlock(5, 65, 0));
        assertEquals(Keyhole.blockKeyhole.cm, world.a(0, 64, 0));

        player.hold(key(1));
        assertTrue(player.breakBlock(0, 64, 0));
        assertEquals(0, world.a(0, 64, 0));
        assertEquals(1, countItems(Keyhole.blockKeyhole.cm));
        // Breaking the upper half at y 65 also removes the lower half at 64. The door leaves one
        // item entity, not one per half.
        assertTrue(player.breakBlock(5, 65, 0));
        assertEquals(0, world.a(5, 64, 0));
        assertEquals(1, countItems(Keyhole.itemLockedDoor.cj));
    }

    /** Places a locked door standing on stone as the player would, and puts the key in. */
    private TileEntityLockedDoor placeDoor(int x, int y, int z)
    {
        // Placing the door opens GUI 2 on the lower half. That is why the shift-click right after
        // puts one key in.
        world.e(x, y - 1, z, Block.stone.blockID);
        player.hold(new ur(Keyhole.itemLockedDoor, 2));
        assertTrue(player.useItemOn(x, y - 1, z, 1));
        player.hold(key(2));
        player.shiftClick(28);
        return (TileEntityLockedDoor) world.q(x, y, z);
    }

    @Test
    public void theDoorItemPlacesBothHalvesAndOpensTheDoorGuiOnTheLowerHalf()
    {
        world.e(0, 63, 0, Block.stone.blockID);
        player.hold(new ur(Keyhole.itemLockedDoor, 2));
        // The same stone refuses the item with last argument 2 and takes it with 1. Placing uses
        // one of the two doors.
        assertFalse(player.useItemOn(0, 63, 0, 2));
        assertTrue(player.useItemOn(0, 63, 0, 1));
        assertEquals(1, player.bJ.a[0].a);
        assertEquals(Keyhole.blockLockedDoor.cm, world.a(0, 64, 0));
        assertEquals(1, world.h(0, 64, 0));
        assertEquals(9, world.h(0, 65, 0));
        assertTrue(player.openContainer instanceof ContainerLockedDoor);
        player.hold(key(1));
        player.shiftClick(28);
        assertEquals(Item.bone.itemID, ((TileEntityLockedDoor) world.q(0, 64, 0)).getKeyItem().c);
    }

    @Test
    public void theKeyTogglesTheDoorAndTheClientsFollow()
    {
        placeDoor(0, 64, 0);
        // This is the world KHPacketHandler writes to. Matching values here show that both halves'
        // metadata packets and the sound event reached the client.
        yc client = Minecraft.getInstance().theWorld;
        player.hold(null);
        player.rightClickBlock(0, 64, 0);
        assertEquals(1, world.h(0, 64, 0));

        player.hold(key(1));
        player.rightClickBlock(0, 64, 0);
        assertEquals(5, world.h(0, 64, 0));
        assertEquals(13, world.h(0, 65, 0));
        assertEquals(5, client.h(0, 64, 0));
        assertEquals(13, client.h(0, 65, 0));
        assertTrue(client.sounds.contains("sfx.1003@0,64,0 pitch 0.0"));

        // Right-clicking the upper half with the key closes the door too, back to the closed
        // values 1 and 9.
        player.rightClickBlock(0, 65, 0);
        assertEquals(1, world.h(0, 64, 0));
        assertEquals(9, client.h(0, 65, 0));
    }

    @Test
    public void aDoorThatLosesItsSupportIsRemovedAndDropsOneItem()
    {
        placeDoor(0, 64, 0);
        // Removing the stone below takes out both halves and leaves a single door item.
        world.e(0, 63, 0, 0);
        assertEquals(0, world.a(0, 64, 0));
        assertEquals(0, world.a(0, 65, 0));
        assertEquals(1, countItems(Keyhole.itemLockedDoor.cj));
    }

    @Test
    public void theKeyMatchesByIdAndDamageOnly()
    {
        assertFalse(BlockKeyhole.playerIsHoldingItem(player, key(1)));
        player.hold(key(7));
        assertTrue(BlockKeyhole.playerIsHoldingItem(player, key(1)));
        assertFalse(BlockKeyhole.playerIsHoldingItem(player, new ur(Item.bone, 1, 4)));
        assertFalse(BlockKeyhole.playerIsHoldingItem(player, new ur(Item.arrow, 1, 3)));
        assertFalse(BlockKeyhole.playerIsHoldingItem(player, null));
        assertFalse(BlockKeyhole.playerIsHoldingItem(null, key(1)));
    }

    @Test
    public void theDoorMetadataBitsCombineBothHalves()
    {
        world.e(0, 63, 0, Block.stone.blockID);
        world.d(0, 64, 0, Keyhole.blockLockedDoor.cm, 6);
        world.d(0, 65, 0, Keyhole.blockLockedDoor.cm, 9);
        // The combined value depends on which half is asked: 22 from the lower half and 30 from
        // the upper, with the halves set to 6 and 9.
        assertEquals(22, Keyhole.blockLockedDoor.getFullMetadata(world, 0, 64, 0));
        assertEquals(30, Keyhole.blockLockedDoor.getFullMetadata(world, 0, 65, 0));
        assertTrue(Keyhole.blockLockedDoor.isDoorOpen(world, 0, 64, 0));
        assertEquals(3, Keyhole.blockLockedDoor.getState(0));
        assertEquals(1, Keyhole.blockLockedDoor.getState(5));

        // A solid block in front of the new door flips its hinge: a quadrant back, and bit 2 set.
        world.e(4, 63, 0, Block.stone.blockID);
        world.e(3, 64, 0, Block.stone.blockID);
        player.hold(new ur(Keyhole.itemLockedDoor, 1));
        player.useItemOn(4, 63, 0, 1);
        assertEquals(4, world.h(4, 64, 0));
        assertEquals(12, world.h(4, 65, 0));
    }
}
