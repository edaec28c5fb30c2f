/*
 * Drives the mod's packet handlers end to end. Each test builds a payload with the same
 * DataOutputStream layout a sender uses, and pushes it through the player's tiny-packet path, the
 * client registry or a full custom packet. It then checks the world, the server tick handler's
 * maps and the packets sent back. The setup clears the static portal and colour maps and restores
 * two settings, because RalroNia and Settings keep their state from one test to the next.
 */
package ralronia.common.core;

import static org.junit.Assert.*;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Test;

import ralronia.common.RalroNia;
import ralronia.common.tileentity.TileEntityAFP;
import ralronia.common.tileentity.TileEntityPortalMod;

import unnamed.*;

/** RalroNia's packet handlers: packets built as their senders would, delivered to the handlers the mod registered. */
public class PacketHandlersTest
{
    private in world;
    private iq player;

    @Before
    public void start() throws Exception
    {
        world = Launcher.start("ralronia.common.RalroNia");
        player = new iq(world, "Steve", 0.5, 64, 0.5);
        player.hold(new ur(RalroNia.itemRalroNia, 1, 0));
        // The proxy's portal map, cHex and Settings.settings are all static, so entries left by an
        // earlier test would change key lookups and link searches here.
        RalroNia.proxy.tickHandlerServer.portals.clear();
        RalroNia.cHex.clear();
        // Two tests switch these settings off, so the defaults are restored to give each test the
        // same start.
        Settings.settings.put("canResetPortals", 1);
        Settings.settings.put("modPartsDisabled", 0);
    }

    /** Writes ints, doubles, floats, booleans, bytes and strings as a DataOutputStream would. */
    private static byte[] bytes(Object... values) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(bytes);
        for (Object value : values)
        {
            // The boxed type picks the write: an int literal becomes writeInt, so one-byte fields
            // need a (byte) cast, and any other type is cast to String, which throws
            // ClassCastException.
            if (value instanceof Integer) stream.writeInt((Integer) value);
            else if (value instanceof Double) stream.writeDouble((Double) value);
            else if (value instanceof Float) stream.writeFloat((Float) value);
            else if (value instanceof Boolean) stream.writeBoolean((Boolean) value);
            else if (value instanceof Byte) stream.writeByte((Byte) value);
            else stream.writeUTF((String) value);
        }
        return bytes.toByteArray();
    }

    private void tiny(int id, Object... values) throws IOException
    {
        // The short id picks the server handler: these tests use 0 for gun keys, 1 for spawner
        // settings, 2 for portal moves and 3 for faith plates.
        player.sendTinyPacket(new MapPacket("RalroNia", (short) id, bytes(values)));
    }

    private void client(int id, Object... values) throws IOException
    {
        // Goes straight to the client side through NetworkRegistry with the client's net handler,
        // so no server player is involved.
        NetworkRegistry.instance().deliverTiny(new MapPacket("RalroNia", (short) id, bytes(values)), Minecraft.getInstance().netHandler, Side.CLIENT);
    }

    private TileEntityPortalMod shoot(float yaw, int wallZ, int colour) throws IOException
    {
        // The stone sits at eye level: the player stands at y 64 and shootPortal casts from y
        // 65.62, so only cells at y 65 are crossed.
        world.e(0, 65, wallZ, Block.stone.blockID);
        player.setPositionAndRotation(0.5, 64, 0.5, yaw, 0);
        // A lone key byte equal to the colour fires that colour's portal.
        tiny(0, (byte) colour);
        // The lookup always uses the Steve_A key, so with the blue gun held it returns null; that
        // test reads the Steve_B key itself.
        return RalroNia.proxy.tickHandlerServer.portals.get("Steve:Steve_A" + colour);
    }

    @Test
    public void keysFirePortalsThatLinkAndKeyFourRemovesThem() throws IOException
    {
        // Yaw 0 and pitch 0 give the look (0, 0, 1); stepping 0.05 from z 0.5, the cell reaches z
        // 5 once d is 4.5, so the portal goes in the cell before, z 4.
        TileEntityPortalMod first = shoot(0, 5, 1);
        assertEquals(RalroNia.blockPortal.blockID, world.a(0, 65, 4));
        assertEquals(RalroNia.blockPortal.blockID, world.a(0, 66, 4));
        assertSame(first, world.q(0, 65, 4));
        // Yaw 180 gives a look of about (0, 0, -1), so z = floor(0.5 - d) meets the wall at -5
        // once d passes 4.5 and the portal sits at z -4; as colour 3 - 1 = 2, it links with the
        // first portal.
        TileEntityPortalMod second = shoot(180, -5, 2);
        assertSame(second, world.q(0, 65, -4));
        assertSame(second, first.getLink());
        // Only the base holds the link, and getLink on the upper block goes through getBase, so
        // the top half reports the same partner.
        assertSame(first, ((TileEntityPortalMod) world.q(0, 66, -4)).getLink());

        // The nearer stone at z 3 stops the shot at cell z 2; the old colour-1 portal under the
        // same key is removed first, and the new one links to the colour-2 portal.
        TileEntityPortalMod again = shoot(0, 3, 1);
        assertEquals(0, world.a(0, 65, 4));
        assertSame(again, second.getLink());

        // With canResetPortals at 0, key 4 is expected to leave both shot portals in place.
        Settings.settings.put("canResetPortals", 0);
        tiny(0, (byte) 4, (byte) 0);
        assertEquals(2, RalroNia.proxy.tickHandlerServer.portals.size());
        Settings.settings.put("canResetPortals", 1);
        // With no item held, key 4 is expected to do nothing either.
        player.hold(null);
        tiny(0, (byte) 4, (byte) 0);
        assertEquals(2, RalroNia.proxy.tickHandlerServer.portals.size());
        player.hold(new ur(RalroNia.itemRalroNia, 1, 0));
        // A second byte of 2 is expected to remove only the colour-2 portal; a later 0 clears what
        // is left.
        tiny(0, (byte) 4, (byte) 2);
        assertEquals(0, world.a(0, 65, -4));
        assertEquals(RalroNia.blockPortal.blockID, world.a(0, 65, 2));
        tiny(0, (byte) 4, (byte) 0);
        assertEquals(0, world.a(0, 65, 2));
        assertTrue(RalroNia.proxy.tickHandlerServer.portals.isEmpty());
    }

    @Test
    public void aBlueGunInAnySlotFiresAndRemovesTheBPortals() throws IOException
    {
        // The blue gun is held from slot 3, and it makes the owner Steve_B, so the portal is
        // stored under "Steve:Steve_B1".
        player.selectSlot(3);
        player.hold(new ur(RalroNia.itemRalroNiaBlue, 1, 0));
        shoot(0, 5, 1);
        assertEquals("Steve_B", RalroNia.proxy.tickHandlerServer.portals.get("Steve:Steve_B1").spOwner);
        tiny(0, (byte) 4, (byte) 0);
        assertEquals(0, world.a(0, 65, 4));
        assertTrue(RalroNia.proxy.tickHandlerServer.portals.isEmpty());
    }

    @Test
    public void shotsAtNothingOrFromInsideABlockPlaceNoPortal() throws IOException
    {
        // Pitch -90 makes look[1] = -sin(-90°) = 1, a shot straight up, and no portal is expected
        // from it.
        player.setPositionAndRotation(0.5, 64, 0.5, 0, -90);
        tiny(0, (byte) 1);
        // With stone in the eye cell, the hit cell and the cell before it are both that block at d
        // 0, so shootPortal returns false and the stone stays.
        world.e(0, 65, 0, Block.stone.blockID);
        player.setPositionAndRotation(0.5, 64, 0.5, 0, 0);
        tiny(0, (byte) 1);
        assertEquals(Block.stone.blockID, world.a(0, 65, 0));
        assertTrue(RalroNia.proxy.tickHandlerServer.portals.isEmpty());
    }

    @Test
    public void keyFiveGrabsThenReleasesAFireballWithItsMotionAsAcceleration() throws IOException
    {
        EntityFireball fireball = new EntityFireball();
        world.d(fireball);
        // For a look along +Z, tryGrab gets dx 0, dy 65.5 - 64 - 1.62 = -0.12 and dz 2, so along
        // is 2, under the 5-block reach, and off is 0.12, under 1, which makes the fireball the
        // grab target.
        fireball.setPosition(0.5, 65.5, 2.5);
        fireball.motionX = 0.8;
        fireball.motionY = 0.8;
        fireball.motionZ = -0.8;
        tiny(0, (byte) 5);
        assertSame(fireball, RalroNia.proxy.tickHandlerServer.getGrabbed(player));
        // A second key 5 while holding is expected to release the fireball, clear the grab, turn
        // its motion into acceleration and play the stop sound at the player.
        tiny(0, (byte) 5);
        assertNull(RalroNia.proxy.tickHandlerServer.getGrabbed(player));
        assertEquals(0.1, fireball.accelerationX, 1e-9);
        assertEquals(0.07, fireball.accelerationY, 1e-9);
        assertEquals(-0.1, fireball.accelerationZ, 1e-9);
        assertTrue(world.sounds.contains("pg.object_use_stop_@0,64,0 pitch 1.0"));
    }

    private TileEntityPortalMod[] spawner(int x, int y, int z)
    {
        // Two blocks are placed one above the other, as a player builds a spawner, and the lower
        // one comes first in the array.
        player.placeBlock(RalroNia.blockPortal.blockID, x, y, z);
        player.placeBlock(RalroNia.blockPortal.blockID, x, y + 1, z);
        return new TileEntityPortalMod[] {(TileEntityPortalMod) world.q(x, y, z), (TileEntityPortalMod) world.q(x, y + 1, z)};
    }

    @Test
    public void spawnerPacketSetsColourOwnerByButtonAndPowerOnBothBlocks() throws IOException
    {
        TileEntityPortalMod[] spawner = spawner(10, 64, 10);
        // The expected owner for each button from 0 to 12; the colour follows parity, 1 for odd
        // buttons and 2 for even ones.
        String[] owners = {"def", "def", "def", "coopA", "coopA", "coopB", "coopB", "Steve_A", "Steve_A", "Steve_B", "Steve_B", "def", "def"};
        for (int button = 0; button <= 12; button++)
        {
            // Only button 5 sends power; the checks read the upper block, so a packet addressed to
            // the lower block must reach its pair too.
            player.sendTinyPacket(new MapPacket("RalroNia", (short) 1, bytes(10, 64, 10, button, button == 5)));
            assertEquals("button " + button, owners[button], spawner[1].spOwner);
            assertEquals(button % 2 == 1 ? 1 : 2, spawner[1].spColour);
            assertEquals(button == 5, spawner[1].spawnerPowered);
        }
        // A single block with no pair still takes the owner and power from the packet.
        player.placeBlock(RalroNia.blockPortal.blockID, 20, 64, 20);
        tiny(1, 20, 64, 20, 3, true);
        TileEntityPortalMod lone = (TileEntityPortalMod) world.q(20, 64, 20);
        assertEquals("coopA", lone.spOwner);
        assertTrue(lone.spawnerPowered);
    }

    @Test
    public void aSpawnerSetWithButtonSevenLinksWithItsPlayersShotPortal() throws IOException
    {
        TileEntityPortalMod[] spawner = spawner(10, 64, 10);
        // Button 7 gives the owner Steve_A and colour 1.
        tiny(1, 10, 64, 10, 7, true);
        // findLink only matches a base with isPortal set, so the spawner must pass as a portal
        // before the shot.
        spawner[0].isPortal = true;
        // A colour-2 shot by Steve searches for colour 3 - 2 = 1 and an owner equal to Steve_A,
        // ignoring case, which is the spawner's base.
        TileEntityPortalMod shot = shoot(0, 5, 2);
        assertSame(spawner[0], shot.getLink());
        // The upper spawner block reports its base's link.
        assertSame(shot, spawner[1].getLink());
    }

    @Test
    public void movePacketSendsThePlayerThroughThePortal() throws IOException
    {
        TileEntityPortalMod a = shoot(0, 5, 1);
        shoot(180, -5, 2);
        // The payload holds the entry portal's cell, a reported position just in front of it, yaw
        // and pitch, motion and a flag; the player is expected to come out by the linked portal at
        // z -4, keep motion Y 0.2, and leave the entry portal marked rePacket.
        tiny(2, 0, 65, 4, 0.5, 65.0, 3.5, 90.0F, 10.0F, 0.1, 0.2, 0.3, true);
        assertEquals(-3.5, player.v, 1e-9);
        assertEquals(65.0, player.u, 1e-9);
        assertEquals(90.0F, player.z, 0);
        assertEquals(0.2, player.motionY, 1e-9);
        assertTrue(a.rePacket);
    }

    @Test
    public void movePacketFromFarFromThePortalMovesNoOne() throws IOException
    {
        shoot(0, 5, 1);
        shoot(180, -5, 2);
        // A reported position far from the portal is expected to move no one.
        tiny(2, 0, 65, 4, 200.5, 64.0, 200.5, 90.0F, 10.0F, 0.1, 0.2, 0.3, false);
        assertEquals(0.5, player.v, 1e-9);
        // Here the server-side position is also far off and agrees with the report, and the player
        // is still expected to stay put.
        player.setPosition(100.5, 64, 100.5);
        tiny(2, 0, 65, 4, 100.5, 64.0, 100.5, 90.0F, 10.0F, 0.1, 0.2, 0.3, false);
        assertEquals(100.5, player.v, 1e-9);
    }

    @Test
    public void faithPlatePacketSetsStrengthsAndPowerOnThePair() throws IOException
    {
        // A faith plate is built as a two-block stack; the packet names the lower block, and the
        // strengths and power flag are read from the upper one.
        player.placeBlock(RalroNia.blockMulti.blockID, 30, 64, 30);
        player.placeBlock(RalroNia.blockMulti.blockID, 30, 65, 30);
        tiny(3, 30, 64, 30, 1.5, 2.5, true);
        TileEntityAFP upper = (TileEntityAFP) world.q(30, 65, 30);
        assertEquals(1.5, upper.strHori, 0);
        assertEquals(2.5, upper.strVert, 0);
        assertTrue(upper.needsPower);
    }

    @Test
    public void clientPacketsShowHeartsLockKeysAndPlayTheRecord() throws IOException
    {
        yc clientWorld = Minecraft.getInstance().theWorld;
        EntityFireball hearts = new EntityFireball();
        EntityOtherPlayer other = new EntityOtherPlayer("Alex");
        clientWorld.d(hearts);
        clientWorld.d(other);
        // Client packet 0 names two entity IDs, and it is expected to make eleven particles and
        // one status update on the other player.
        client(0, hearts.entityId, other.entityId);
        assertEquals(11, clientWorld.particles.size());
        assertEquals(1, other.statusUpdates);

        EntityPlayerSP self = Minecraft.getInstance().thePlayer;
        MovementInput keys = self.movementInput;
        // While the game is paused, packet 1 is expected to leave the movement input in place.
        self.settings.paused = true;
        client(1);
        assertSame(keys, self.movementInput);
        self.settings.paused = false;
        // Unpaused, the faith plate takes the keys: AFPed is set, the original input is kept in
        // the client tick handler and the player gets an input that is not from the keyboard.
        client(1);
        assertTrue(RalroNia.proxy.tickHandlerClient.AFPed);
        assertSame(keys, RalroNia.proxy.tickHandlerClient.playerInput);
        assertFalse(self.movementInput instanceof MovementInputKeyboard);

        // Packet 2 carries a position and a record title; the sound is expected to play at 1, 2, 3
        // and the title to show as the playing record.
        client(2, 1, 2, 3, "Want You Gone");
        assertTrue(clientWorld.sounds.contains("pg.turret_wife_serenade@1,2,3 pitch 1.0"));
        assertEquals("Want You Gone", Minecraft.getInstance().ingameGUI.recordPlaying);
    }

    private void handshake(iq who, int itemIds, int recordIds, byte... disabledParts) throws IOException
    {
        Object[] values = new Object[10 + disabledParts.length];
        // Type byte 0, two ints, the item and record ID bases, four colours, then the count of
        // disabled-part bytes that follow these ten fields.
        Object[] head = {(byte) 0, 0, 0, itemIds, recordIds, 0x111111, 0x222222, 0x333333, 0x444444, (byte) disabledParts.length};
        System.arraycopy(head, 0, values, 0, head.length);
        for (int i = 0; i < disabledParts.length; i++)
        {
            values[10 + i] = disabledParts[i];
        }
        who.sendPacket(new CustomPacket("RalroNia", bytes(values)));
    }

    @Test
    public void handshakeStoresColoursAndSendsWorldStateAndProgress() throws IOException
    {
        iq alex = new iq(world, "Alex", 3, 64, 3);
        DataTag saved = new DataTag();
        saved.setInteger("Steve_SP", 7);
        RalroNia.proxy.tickHandlerServer.data = saved;
        RalroNia.proxy.tickHandlerServer.setGrabbed(alex, player);
        // Matching IDs and a disabled-part byte of -1 let Steve in.
        handshake(player, 5000, 5100, (byte) -1);
        assertNull(player.a.kickReason);
        // The fourth colour is expected under Steve_B2.
        assertEquals((Integer) 0x444444, RalroNia.cHex.get("Steve_B2"));
        assertEquals("RalroNia", player.packetsReceived.get(0).channel);
        // The first reply starts with 0, the type byte that Settings.getWorldPropsAsPacket writes
        // first.
        assertEquals(0, player.packetsReceived.get(0).data[0]);
        DataInputStream colours = new DataInputStream(new ByteArrayInputStream(player.packetsReceived.get(1).data));
        // The second reply is type 1 and starts with one of Steve's colour keys.
        assertEquals(1, colours.readByte());
        assertTrue(colours.readUTF().startsWith("Steve_"));
        assertEquals(2, player.packetsReceived.get(2).data[0]);
        assertEquals(3, player.packetsReceived.get(3).data[0]);
        // Alex, already known to the server through grabMap, is expected to receive the colour
        // list as well.
        assertEquals(1, alex.packetsReceived.get(0).data[0]);
        // The saved Steve_SP value of 7 is expected as progression {7, 0} under the plain name.
        assertArrayEquals(new int[] {7, 0}, RalroNia.proxy.tickHandlerServer.potatosProgression.get("Steve"));
        assertEquals(false, RalroNia.proxy.tickHandlerServer.hasFallen.get("Steve"));
    }

    @Test
    public void handshakeKicksOnMismatchedIdsOrDisabledParts() throws IOException
    {
        // Each mismatch with the Settings defaults of 5000 and 5100 is expected to kick with its
        // own reason.
        handshake(player, 4999, 5100);
        assertEquals("Portal Gun: Item IDs does not match server! Server ID is 5000", player.a.kickReason);
        handshake(player = new iq(world, "Bob", 0, 64, 0), 5000, 5101);
        assertEquals("Portal Gun: Record IDs does not match server! Server ID is 5100", player.a.kickReason);
        // A disabled-part byte of 0 with matching IDs is expected to kick for block IDs.
        handshake(player = new iq(world, "Eve", 0, 64, 0), 5000, 5100, (byte) 0);
        assertEquals("Portal Gun: Block IDs does not match server! Ask the server admin for their block IDs", player.a.kickReason);
        // No kicked player leaves colours behind.
        assertTrue(RalroNia.cHex.isEmpty());

        Settings.settings.put("modPartsDisabled", 1);
        // With modPartsDisabled at 1, even a record ID of 5101 and a part byte of 0 are expected
        // to pass.
        handshake(player = new iq(world, "Ann", 0, 64, 0), 5000, 5101, (byte) 0);
        assertNull(player.a.kickReason);
    }

    @Test
    public void colourListIsSplitIntoPacketsOfAbout32000Bytes() throws IOException
    {
        // Each key has 10 to 13 characters and costs its length + 2 + 4 bytes through writeUTF and
        // writeInt: 10·16 + 90·17 + 900·18 + 2000·19 = 55890 bytes, more than one packet of about
        // 32000 can hold, so two packets are expected.
        for (int i = 0; i < 3000; i++)
        {
            RalroNia.cHex.put("player" + i + "_A1", i);
        }
        new PacketHandlerServer().updatePlayerCHexes(player);
        assertEquals(2, player.packetsReceived.size());
        int entries = 0;
        for (CustomPacket packet : player.packetsReceived)
        {
            assertTrue(packet.data.length < 32100);
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(packet.data));
            assertEquals(1, stream.readByte());
            // Each packet holds key and int pairs until the "#endPacket" key, and the counts from
            // both packets must add up to all 3000 entries.
            for (String key = stream.readUTF(); !key.equals("#endPacket"); key = stream.readUTF())
            {
                stream.readInt();
                entries++;
            }
        }
        assertEquals(3000, entries);
    }
}
