/*
 * Runs the world bridge through real launcher ticks with the portal mod and the bridge loaded and
 * dimension 124 created. Tests build doors and links as a player's placement would, move players
 * into and out of doorways, and check which world they end up in and how they arrive. They also
 * check the kit given to one named player and the relinking of two spawner portals in the Sudorise
 * world.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import StevenDimDoors.mod_pocketDim.dimHelper;
import StevenDimDoors.mod_pocketDim.mod_pocketDim;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraftforge.common.DimensionManager;

import org.junit.Before;
import org.junit.Test;

import ralronia.common.RalroNia;
import ralronia.common.tileentity.TileEntityPortalMod;

/** The world bridge, through host ticks with the mods as the launcher loads them. */
public class SudoriseWorldBridgeTest
{
    private in overworld;
    private in sudorise;

    @Before
    public void start() throws Exception
    {
        overworld = Launcher.start("ralronia.common.RalroNia", "unnamed.SudoriseWorldBridge");
        // Dimension 124 must be initialised before its world can be fetched.
        DimensionManager.initDimension(124);
        sudorise = DimensionManager.getWorld(124);
    }

    /** An open door with its upper half at x, upperY, z, and the link a player's placement makes there. */
    private void door(yc world, int x, int upperY, int z, int meta, int destDim, int destX, int destY, int destZ)
    {
        // The lower half takes meta and the upper half 8; the link keeps only meta's low two bits,
        // so 4 and 0 both give 0 and 5 gives 1.
        world.d(x, upperY - 1, z, mod_pocketDim.dimDoorID, meta);
        world.d(x, upperY, z, mod_pocketDim.dimDoorID, 8);
        dimHelper.instance.createLink(world.u.h, destDim, x, upperY, z, destX, destY, destZ, meta & 3);
    }

    private void ticks(int count) throws InterruptedException
    {
        for (int i = 0; i < count; i++)
        {
            Launcher.tick();
            // Sleeping 30 ms lets wall-clock time move on with each tick.
            Thread.sleep(30);
        }
    }

    @Test
    public void initRegistersTheDimensionAndRefusesASecondProviderType()
    {
        assertTrue(sudorise.u instanceof SudoriseWorldProvider);
        // The launcher has already registered the type, so a second registration returns false and
        // a second bridge initialisation is expected to throw IllegalStateException.
        assertFalse(DimensionManager.registerProviderType(124, SudoriseWorldProvider.class, true));
        try
        {
            new SudoriseWorldBridge().initialize(new FMLInitializationEvent());
            fail("a second registration of type 124 must be refused");
        }
        catch (IllegalStateException expected)
        {
        }
    }

    @Test
    public void theSudoriseWorldHasTheFixedSeedAndItsName()
    {
        aas provider = sudorise.u;
        // The fixed seed is checked through three routes on the provider, and the overworld's seed
        // must differ from it.
        assertEquals(SudoriseWorldProvider.SUDORISE_SEED, provider.d.seed);
        assertEquals(SudoriseWorldProvider.SUDORISE_SEED, ((aaw) provider.c()).seed);
        assertEquals(SudoriseWorldProvider.SUDORISE_SEED, provider.getSeed());
        assertEquals("Sudorise", provider.l());
        assertNotEquals(SudoriseWorldProvider.SUDORISE_SEED, overworld.u.d.seed);
    }

    @Test
    public void theBridgeMovesAPlayerThroughTheOpenDoorAndBackAfterTheCooldown() throws Exception
    {
        // The overworld door leads to 10, 65, 10 in Sudorise, where a door linking back stands.
        door(overworld, 168, 66, 253, 4, 124, 10, 65, 10);
        door(sudorise, 10, 65, 10, 5, 0, 168, 66, 253);
        iq player = new iq(overworld, "Walker", 168.5, 65, 253.5);
        ticks(4);
        assertSame(sudorise, player.p);
        assertEquals(10.5, player.t, 1e-9);
        assertEquals(64.0, player.u, 1e-9);
        assertEquals(180.0F, player.z, 0);

        // Stepping out of the doorway and waiting 3 s lets the cooldown pass before the player
        // walks into the return door.
        player.setPosition(14.5, 64, 10.5);
        ticks(4);
        assertSame(sudorise, player.p);
        Thread.sleep(3000);
        ticks(1);
        player.setPosition(10.5, 64, 10.5);
        ticks(4);
        assertSame(overworld, player.p);
        assertEquals(168.5, player.t, 1e-9);
        assertEquals(90.0F, player.z, 0);
    }

    @Test
    public void anUnlinkedOriginDoorDoesNothingAndALinkToAWorldWithoutADoorIsRefused() throws Exception
    {
        // A complete open door with no link yet.
        overworld.d(168, 65, 253, mod_pocketDim.dimDoorID, 4);
        overworld.d(168, 66, 253, mod_pocketDim.dimDoorID, 8);
        iq player = new iq(overworld, "Stayer", 168.5, 65, 253.5);
        ticks(2);
        assertSame(overworld, player.p);
        // A link to 50, 65, 50, where Sudorise has no door, is expected to be refused with a log
        // line.
        door(overworld, 168, 66, 253, 4, 124, 50, 65, 50);
        ticks(2);
        assertSame(overworld, player.p);
        assertTrue(FMLLog.lines.get(FMLLog.lines.size() - 1).contains("has no complete Dimensional Door"));
    }

    @Test
    public void theDoorwayIsTheOpenDoorsBoxOnly() throws Exception
    {
        door(sudorise, 10, 65, 10, 5, 0, 168, 66, 253);
        // With meta 0 the door here is closed, so the player in its cell stays.
        door(overworld, 168, 66, 253, 0, 124, 10, 65, 10);
        iq player = new iq(overworld, "Closed", 168.5, 65, 253.5);
        ticks(2);
        assertSame(overworld, player.p);

        // Replacing the lower half with meta 4 opens the door; 0.95 off the centre in x lies
        // outside the doorway box, while 0.85 off at y 64.5 lies inside it.
        overworld.d(168, 65, 253, mod_pocketDim.dimDoorID, 4);
        player.setPosition(168.5 + 0.95, 65, 253.5);
        ticks(2);
        assertSame(overworld, player.p);
        player.setPosition(168.5 + 0.85, 66 - 1.5, 253.5);
        ticks(2);
        assertSame(sudorise, player.p);
    }

    @Test
    public void arrivingByALinkedDoorFacesAwayFromItAlongTheDominantAxis() throws Exception
    {
        door(sudorise, 10, 65, 10, 5, 0, 168, 66, 253);
        // From the return door at 10, 10, the larger offset picks the axis: +2 in x gives 270,
        // -1.5 in x gives 90, and the tie at -1, -1 gives 180.
        Object[][] arrivals = {{12.5, 10.9, 270.0F}, {9.5, 9.5, 180.0F}, {9.0, 10.5, 90.0F}};
        int n = 0;
        for (Object[] arrival : arrivals)
        {
            iq player = new iq(overworld, "Arriver" + n++, 0.5, 64, 0.5);
            ticks(1);
            // Each player first goes to the pocket link in dimension 124 and is then set beside
            // the door.
            dimHelper.instance.teleportToPocket(overworld, new StevenDimDoors.mod_pocketDim.LinkData(124, 0, 65, 0), player, 0);
            player.setPosition((Double) arrival[0], 64, (Double) arrival[1]);
            ticks(1);
            assertEquals(arrival[2], player.z);
        }
    }

    @Test
    public void examplePlayerGetsTheRelocationKitOnce() throws Exception
    {
        iq player = new iq(overworld, "ExamplePlayer", 0.5, 64, 0.5);
        ticks(1);
        // Only ExamplePlayer gets the kit, on the first tick, starting with a link signature back
        // to the overworld door at z 253.
        ur anchor = player.bJ.a[0];
        assertEquals(mod_pocketDim.itemLinkSignature.itemID, anchor.c);
        assertEquals("Sudorise Bridge Relocation Signature", anchor.name);
        assertEquals(253, dimHelper.instance.interDimLinkList.get(anchor.j()).destZCoord);
        assertEquals(8, player.bJ.a[1].a);
        assertEquals(mod_pocketDim.itemRiftRemover.itemID, player.bJ.a[3].c);
        // A second tick is expected to add nothing and leave one chat line, and another player
        // gets nothing.
        ticks(1);
        assertNull(player.bJ.a[4]);
        assertEquals(1, player.chat.size());
        iq someone = new iq(overworld, "Someone", 0.5, 64, 0.5);
        ticks(2);
        assertNull(someone.bJ.a[0]);
    }

    /** A spawner placed by the player and set by its spawner packet; it shows a powered portal, as on the map. */
    private TileEntityPortalMod spawnerPortal(iq player, int x, int y, int z, int button) throws Exception
    {
        player.placeBlock(RalroNia.blockPortal.blockID, x, y, z);
        player.placeBlock(RalroNia.blockPortal.blockID, x, y + 1, z);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream packet = new DataOutputStream(bytes);
        packet.writeInt(x);
        packet.writeInt(y);
        packet.writeInt(z);
        packet.writeInt(button);
        packet.writeBoolean(true);
        // Same layout as the spawner packet: three coordinates, the button and the power flag.
        player.sendTinyPacket(new MapPacket("RalroNia", (short) 1, bytes.toByteArray()));
        TileEntityPortalMod base = (TileEntityPortalMod) sudorise.q(x, y, z);
        // findLink matches on isPortal, and isPowered matches the powered portal the spawner
        // shows.
        base.isPortal = base.isPowered = true;
        return base;
    }

    @Test
    public void theTwoSpawnerPortalsInTheSudoriseWorldAreRelinked() throws Exception
    {
        iq visitor = new iq(sudorise, "Visitor", 0.5, 64, 0.5);
        // Buttons 5 and 6 give the owner coopB with colours 1 and 2, so each is the other's
        // partner, since 3 - 1 = 2.
        TileEntityPortalMod first = spawnerPortal(visitor, 309, 31, 120, 5);
        TileEntityPortalMod second = spawnerPortal(visitor, 326, 64, 105, 6);
        assertNull(first.getLink());
        // The link is expected only after a bridge tick.
        ticks(1);
        assertSame(second, first.getLink());
        assertSame(first, second.getLink());
    }
}
