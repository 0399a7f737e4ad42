/*
 * Drives the phone, tracking, key-item, sanctuary and regi statue screens end to end through a
 * booted host with a server player and a client, checking both what the client draws and what the
 * server stores. run keeps the two sides in step by ticking the server and then draining client
 * tasks, three times over, so a request and its reply both land. press clicks a button by its
 * label and then runs. Structures are placed relative to X, so a found position such as -999900 is
 * X plus 100. Each test joins a fresh boot after every earlier player has been disconnected.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.*;

import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;
import github.jorgaomc.client.RegiStatueClient;
import github.jorgaomc.client.screen.*;
import github.jorgaomc.data.*;
import github.jorgaomc.network.*;
import github.jorgaomc.network.LegendaryTrackingPayloads.*;
import github.jorgaomc.screen.*;
import host.Host;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.net.messages.client.storage.pc.OpenPCPacket;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TrackingPhoneTest {
    static final class_310 CLIENT = class_310.method_1551();
    static final String HOOPA = "legendarymonuments:hoopa_pyramid";
    static final int X = -1000000;

    static class_3222 join(String name) throws Exception {
        Host.boot(Files.createTempDirectory("tracking-phone"));
        for (class_3222 p : Host.players()) Host.disconnect(p);
        class_3222 player = Host.connect(name);
        // Only the client copy of the player is moved here, and locate takes its position from
        // this client player.
        CLIENT.field_1724.method_5814(X, 64, 0);
        run();
        return player;
    }

    static void run() {
        for (int i = 0; i < 3; i++) { Host.tick(1); CLIENT.runTasks(); }
    }

    static class_4185 press(String label) {
        for (Object c : CLIENT.field_1755.children)
            if (c instanceof class_4185 b && b.method_25369().getString().equals(label)) { b.method_25306(); run(); return b; }
        // fail always throws; the return only lets the method complete.
        return fail("no button " + label);
    }

    static void place(String path, int x, int z) {
        // Only the last path segment names the structure, so "traditional_village/ecruteak" is
        // placed as ecruteak, and the same id serves as both the registry key and the tag.
        class_2960 id = class_2960.method_60655("legendarymonuments", path.substring(path.lastIndexOf('/') + 1));
        Host.server().method_30002().placeStructure(class_5321.method_29179(class_7924.field_41246, id), new class_2338(X + x, 64, z),
                class_6862.method_40092(class_7924.field_41246, id));
    }

    static LegendaryTrackingScreen locate(String id, boolean completed) {
        ClientPlayNetworking.send(new LocateRequestPayload(id, CLIENT.field_1724.method_24515(), completed));
        run();
        return (LegendaryTrackingScreen) CLIENT.field_1755;
    }

    /** A drawn line's right end with the game's font (6 px a character unless listed). */
    static int end(class_332.DrawnText line) {
        // For example, "fit" drawn at x 10 ends at 10 + 5 + 2 + 4 = 21.
        return line.x() + line.text().chars().map(c -> switch (c) { case 'i', ':' -> 2; case 'l' -> 3; case 't', ' ' -> 4; case 'f', 'k', '(', ')' -> 5; default -> 6; }).sum();
    }

    /** The answer line the screen draws under a structure's id, after checking every line lies inside the 427 x 240 window. */
    static String drawnRow(String id) {
        class_332 context = new class_332();
        CLIENT.field_1755.method_25394(context, 0, 0, 0);
        // Each line must start at or below the top, end its 9-pixel height by 240 and end before x
        // 427; a failing line is printed.
        for (class_332.DrawnText line : context.drawn) assertTrue(line.y() >= 0 && line.y() + 9 <= 240 && end(line) < 427, line.toString());
        // orElseThrow raises NoSuchElementException when the id is not drawn, which a test relies
        // on to show a row has scrolled out of view.
        class_332.DrawnText idLine = context.drawn.stream().filter(t -> t.text().equals(id)).findFirst().orElseThrow();
        class_332.DrawnText answer = context.drawn.get(context.drawn.indexOf(idLine) + 1);
        // The answer is the next drawn line, at the same x as the id and exactly 10 pixels lower.
        assertEquals(List.of(idLine.x(), idLine.y() + 10), List.of(answer.x(), answer.y()));
        return answer.text();
    }

    @Test
    void trackingScreenLocatesAndMovesOnAfterCompleted() throws Exception {
        class_3222 player = join("Tracker");
        // Two pyramids, at +100 and +900, let the test see the nearer one first and the farther
        // one after the second button; liberty_island is placed at +200.
        place("hoopa_pyramid", 100, 0);
        place("hoopa_pyramid", 900, 0);
        place("liberty_island", 200, 0);
        KeyItemsDataManager.getOrCreate(player.method_51469()).getInventory(player.method_5667()).method_5447(0, new class_1799(class_1802.field_8056));
        player.method_31548().method_7394(new class_1799(ModItems.LIBERTY_PASS));
        CLIENT.method_1507(new LegendaryTrackingScreen());
        run();
        LegendaryTrackingScreen screen = (LegendaryTrackingScreen) CLIENT.field_1755;
        // Scrolls down once for each id listed before the hoopa id; children 0 and 1 are then
        // pressed for that row.
        for (int i = 0; i < LegendaryTrackingScreen.STRUCTURE_IDS.indexOf(HOOPA); i++) screen.method_25401(0, 0, 0, -1);
        ((class_4185) screen.children.get(0)).method_25306();
        run();
        assertEquals("found at -999900 64 0 (key item held)", drawnRow(HOOPA));
        ((class_4185) screen.children.get(1)).method_25306();
        run();
        // The second button moves on to the pyramid at +900, and pressing the first button again
        // keeps that result rather than going back to +100.
        assertEquals("found at -999100 64 0 (key item held)", drawnRow(HOOPA));
        ((class_4185) screen.children.get(0)).method_25306();
        run();
        assertEquals("found at -999100 64 0 (key item held)", drawnRow(HOOPA));
        String last = LegendaryTrackingScreen.STRUCTURE_IDS.get(LegendaryTrackingScreen.STRUCTURE_IDS.size() - 1);
        assertThrows(java.util.NoSuchElementException.class, () -> drawnRow(last));
        for (int i = 0; i < 30; i++) screen.method_25401(0, 0, 0, -1);
        ((class_4185) screen.children.get(screen.children.size() - 2)).method_25306();
        run();
        assertEquals("found at -999800 64 0 (key item missing)", drawnRow(last));
        Host.disconnect(player);
    }

    @Test
    void locateNeedsKeyItemAndReach() throws Exception {
        class_3222 player = join("Seeker");
        String bell = "legendarymonuments:traditional_village/ecruteak", lugia = "legendarymonuments:lugia_temple";
        place(bell, 50, 50);
        place("lugia_temple", 400000, 0);
        CLIENT.method_1507(new LegendaryTrackingScreen());
        // Without the needed items the status says the key item is missing, although the bell
        // structure lies only 50 blocks away.
        assertEquals("not found (key item missing)", locate(bell, false).getStatus(bell));
        player.method_31548().method_7394(new class_1799(ModItems.CLEAR_BELL));
        player.method_31548().method_7394(new class_1799(ModItems.VORTEX_STONE));
        // Once both items are added, the bell is found at X+50, 64, 50 whether completed is false
        // or true.
        assertTrue(locate(bell, false).getStatus(bell).contains("found at -999950 64 50"));
        assertTrue(locate(bell, true).getStatus(bell).contains("found at -999950 64 50"));
        // The lugia temple at X+400000 lies beyond reach, and an unknown id also yields not found.
        assertTrue(locate(lugia, false).getStatus(lugia).contains("not found"));
        assertTrue(locate("legendarymonuments:unknown", false).getStatus("legendarymonuments:unknown").contains("not found"));
        Host.disconnect(player);
    }

    @Test
    void keyItemsAppStoresAcrossRestartAndCountsForTracking() throws Exception {
        class_3222 player = join("Keeper");
        player.method_31548().field_7547.set(9, new class_1799(ModItems.GALAR_PARTICLE));
        ClientPlayNetworking.send(new KeyItemsOpenPacket());
        run();
        assertInstanceOf(KeyItemsScreen.class, CLIENT.field_1755);
        KeyItemsScreenHandler handler = (KeyItemsScreenHandler) player.field_7512;
        // Handler slot 27 maps to inventory slot 9: the stack leaves that slot and counts as a
        // stored key item.
        handler.method_7601(player, 27);
        assertTrue(player.method_31548().field_7547.get(9).method_7960());
        assertTrue(KeyItemsDataManager.hasKeyItem(player, ModItems.GALAR_PARTICLE));
        // Stopping, restarting and rejoining shows that the stored item persists and still counts
        // for tracking.
        Host.stop();
        Host.start();
        player = join("Keeper");
        assertTrue(KeyItemsDataManager.hasKeyItem(player, ModItems.GALAR_PARTICLE));
        place("eternatus_cocoon", -300, 0);
        CLIENT.method_1507(new LegendaryTrackingScreen());
        String id = "legendarymonuments:eternatus_cocoon";
        assertEquals("found at -1000300 64 0 (key item held)", locate(id, false).getStatus(id));
        ClientPlayNetworking.send(new KeyItemsOpenPacket());
        run();
        ((KeyItemsScreenHandler) player.field_7512).method_7601(player, 0);
        assertFalse(KeyItemsDataManager.hasKeyItem(player, ModItems.GALAR_PARTICLE));
        assertEquals(ModItems.GALAR_PARTICLE, player.method_31548().field_7547.get(8).method_7909());
        Host.disconnect(player);
    }

    @Test
    void arcPhoneUnlocksAndOpensEachApp() throws Exception {
        class_3222 player = join("Caller");
        Pokemon mon = new PokemonProperties().create();
        // Setting health to 1 lets the heal app's effect show as current health back at its
        // maximum.
        mon.setCurrentHealth(1);
        Cobblemon.INSTANCE.getStorage().getParty(player).add(mon);
        class_1799 phone = new class_1799(ModItems.ARC_PHONE);
        player.method_6122(class_1268.field_5808, phone);
        for (String app : new String[]{"pc", "heal", "ender_chest", "key_items", "tracking"}) {
            player.field_13974.method_14256(player, player.method_51469(), phone, class_1268.field_5808);
            run();
            assertInstanceOf(ArcPhoneScreen.class, CLIENT.field_1755);
            press("Unlock " + app);
            // Unlocking pc does not open the PC; once the first round presses pc, the PC stays
            // recorded as open in later rounds.
            assertEquals(!app.equals("pc"), OpenPCPacket.OPENED.containsKey(player.method_5667()));
            assertTrue(PlayerAppData.getUpgradeablesFor(player.method_5667()).contains(app));
            press(app);
            if (app.equals("ender_chest")) assertInstanceOf(class_1707.class, player.field_7512);
            if (app.equals("key_items")) assertInstanceOf(KeyItemsScreen.class, CLIENT.field_1755);
        }
        // The opened PC must be the player's own, the heal must have restored full health, and the
        // last app, tracking, leaves its screen open.
        assertEquals(Cobblemon.INSTANCE.getStorage().getPC(player).getUuid(), OpenPCPacket.OPENED.get(player.method_5667()));
        assertEquals(mon.getMaxHealth(), mon.getCurrentHealth());
        assertInstanceOf(LegendaryTrackingScreen.class, CLIENT.field_1755);
        Host.disconnect(player);
    }

    @Test
    void sanctuaryScreenSavesSettingsForCreative() throws Exception {
        class_3222 player = join("Warden");
        // The screen opens here with field_7477 set; the survival test below leaves it unset and
        // gets no screen.
        player.method_31549().field_7477 = true;
        SanctuaryBlockEntity be = sanctuary(player);
        SanctuaryScreen screen = (SanctuaryScreen) CLIENT.field_1755;
        assertEquals(be.method_11016(), screen.method_17577().getSanctuaryPos());
        // Child 5 is the horizontal radius field, which starts at 50 and is saved as 12.
        assertEquals("50", ((class_342) screen.children.get(5)).method_1882());
        press("Mob Spawning: ON");
        ((class_342) screen.children.get(5)).method_1852("12");
        press("Save");
        assertFalse(be.isMobSpawning());
        assertEquals(12, be.getHorizontalRadius());
        Host.disconnect(player);
    }

    @Test
    void sanctuaryIgnoresSurvivalPlayers() throws Exception {
        class_3222 player = join("Trespasser");
        SanctuaryBlockEntity be = sanctuary(player);
        assertNull(CLIENT.field_1755);
        // A packet sent anyway, with everything off and radii of 1, leaves the sanctuary active.
        ClientPlayNetworking.send(new SanctuaryUpdateC2SPacket(be.method_11016(), false, false, false, false, false, 1, 1));
        run();
        assertTrue(be.isActive());
        Host.disconnect(player);
    }

    static SanctuaryBlockEntity sanctuary(class_3222 player) {
        return (SanctuaryBlockEntity) player.method_51469().method_8321(useOnServer(player, ModBlocks.SANCTUARY_BLOCK.method_9564()));
    }

    static class_3965 hit(class_2338 pos) {
        return new class_3965(pos.method_46558(), class_2350.field_11036, pos, false);
    }

    static class_2338 useOnServer(class_3222 player, class_2680 state) {
        class_2338 pos = new class_2338(5, 64, 5);
        // The position is cleared and then set, and the client screen is closed, so any screen
        // found afterwards comes only from this use.
        player.method_51469().method_8650(pos, false);
        player.method_51469().method_8501(pos, state);
        CLIENT.method_1507(null);
        player.field_13974.method_14262(player, player.method_51469(), class_1799.field_8037, class_1268.field_5808, hit(pos));
        run();
        return pos;
    }

    @Test
    void regiStatueScreenChangesTypeOnServer() throws Exception {
        class_3222 player = join("Sculptor");
        class_2338 pos = new class_2338(8, 64, 8);
        class_2680 state = ModBlocks.REGI_STATUE.method_9564();
        player.method_51469().method_8501(pos, state);
        // The state is set in both worlds because the screen is opened by calling the block's
        // method on the client world.
        CLIENT.field_1687.method_8501(pos, state);
        ((RegiStatueBlock) state.method_26204()).method_55766(state, CLIENT.field_1687, pos, CLIENT.field_1724, hit(pos));
        assertEquals(5, CLIENT.field_1755.children.size());
        press("Regice");
        assertNull(CLIENT.field_1755);
        assertEquals(RegiStatueBlock.RegiType.REGICE, player.method_51469().method_8320(pos).method_11654(RegiStatueBlock.TYPE));
        Host.disconnect(player);
    }

    @Test
    void regiStatueServerUseAndStrayUpdatesChangeNothing() throws Exception {
        class_3222 player = join("Vandal");
        class_2680 state = ModBlocks.REGI_STATUE.method_9564();
        class_2338 pos = useOnServer(player, state);
        assertNull(CLIENT.field_1755);
        RegiStatueClient.openScreen(pos, RegiStatueBlock.RegiType.REGISTEEL);
        // The button for the type already set is inactive, so pressing it leaves the screen open.
        assertFalse(press("Registeel").field_22763);
        assertNotNull(CLIENT.field_1755);
        // An update aimed at the empty block above the statue leaves that block empty and the
        // statue unchanged.
        RegiStatueUpdatePacket.send(pos.method_10084(), RegiStatueBlock.RegiType.REGIDRAGO);
        run();
        assertTrue(player.method_51469().method_8320(pos.method_10084()).method_26215());
        assertEquals(state, player.method_51469().method_8320(pos));
        Host.disconnect(player);
    }
}
