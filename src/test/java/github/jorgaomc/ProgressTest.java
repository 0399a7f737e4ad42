/*
 * Tests for per-player progress: stake and footprint counters, shrines that spend stake progress
 * to spawn a Pokémon, app unlocks and key items, and their saving to three JSON files in the
 * server's legendary-monuments-data folder. Servers are booted, stopped and restarted through
 * Host, so the tests can check what a new server reads back, including from corrupt files.
 * Collection is driven by a helper that sets a block at FIND and uses it; shrines are placed at
 * AT.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.google.gson.JsonParser;
import github.jorgaomc.FootprintTracker.FootprintType;
import github.jorgaomc.ShrineTracker.ShrineType;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.data.KeyItemsDataManager;
import github.jorgaomc.data.PlayerAppData;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.UnlockAppC2SPacket;
import host.Host;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ProgressTest {
    static final class_2338 AT = new class_2338(40, 80, 40), FIND = new class_2338(20, 80, 20);
    static final List<String> FILES = List.of("shrine_progress.json", "footprint_progress.json", "app_data.json");

    static class_3222 join(String name) throws Exception {
        Host.boot(Files.createTempDirectory("progress"));
        return Host.connect(name);
    }

    static class_1269 use(class_3222 p, class_2338 pos) {
        return p.field_13974.method_14262(p, p.method_51469(), p.method_6047(), class_1268.field_5808,
                new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
    }

    static String useNew(class_3222 p, class_2248 block) {
        p.method_51469().method_8652(FIND, block.method_9564(), 3);
        use(p, FIND);
        // Collecting must remove the block, so the next call can set a fresh one at the same spot.
        assertTrue(p.method_51469().method_8320(FIND).method_26215());
        return p.messages.get(p.messages.size() - 1).getString();
    }

    static void place(class_3222 p, class_2248 shrine) {
        p.method_6122(class_1268.field_5808, new class_1799(shrine));
        use(p, AT);
    }

    static int count(class_3218 w, class_2248 block) {
        int n = 0;
        // Counts matches in the upright 3 by 3 square around AT on x and y at its z; a placed
        // shrine fills all nine.
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++)
            if (w.method_8320(AT.method_10069(x, y, 0)).method_27852(block)) n++;
        return n;
    }

    static PokemonEntity spawned(class_3218 w, String species, int level) {
        PokemonEntity e = (PokemonEntity) w.getEntities().stream().filter(x -> x instanceof PokemonEntity pe
                && pe.getPokemon().getSpecies().getName().equals(species)).reduce((a, b) -> b).orElseThrow();
        assertEquals(level, e.getPokemon().getLevel());
        class_2487 ivs = e.getPokemon().saveToNBT(new class_2487()).method_10562("IVs").method_10562("Base");
        // At least three base IV entries must be 31.
        assertTrue(ivs.method_10541().stream().filter(k -> ivs.method_10550(k) == 31).count() >= 3);
        // The entity is discarded so later lookups by species don't find it.
        e.method_31472();
        return e;
    }

    @Test
    void progressIsSavedAndReadBackByTheNextServer() throws Exception {
        Host.boot(Files.createTempDirectory("progress"));
        Path dir = Host.server().method_3831().resolve("legendary-monuments-data");
        Host.stop();
        // Deletes the data folder deepest-first while the server is stopped, so the restart must
        // create all three files afresh.
        try (var files = Files.walk(dir)) { files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
        Host.start();
        for (String f : FILES) assertTrue(Files.exists(dir.resolve(f)), f);

        class_3222 saver = Host.connect("Saver");
        useNew(saver, ModBlocks.GRASSWITHER_STAKE);
        useNew(saver, ModBlocks.VIRIZION_FOOTPRINT);
        ClientPlayNetworking.send(new UnlockAppC2SPacket("heal"));
        ClientPlayNetworking.send(new KeyItemsOpenPacket());
        Host.tick(1);
        saver.method_6122(class_1268.field_5808, new class_1799(ModItems.CLEAR_BELL));
        // With the key-items screen opened and the Clear Bell in hand, slot 54 of that screen is
        // used; after the reload the bell shows as stored for Saver only.
        saver.field_7512.method_7601(saver, 54);
        class_3222 stayer = Host.connect("Stayer");
        useNew(stayer, ModBlocks.ICEREND_STAKE);
        useNew(stayer, ModBlocks.ICEREND_STAKE);
        // Disconnecting Saver must already have written its unlocks to app_data.json, before any
        // stop.
        Host.disconnect(saver);
        assertTrue(Files.readString(dir.resolve("app_data.json")).contains(saver.method_5667().toString()));
        Host.stop();
        Host.start();
        // The client cache is reset before reconnecting, so the unlock read after runTasks comes
        // from data the new server sends.
        ClientPlayerDataCache.init();
        saver = Host.connect("Saver");
        stayer = Host.connect("Stayer");
        class_310.method_1551().runTasks();
        assertTrue(ClientPlayerDataCache.getAppData().isUnlocked(class_310.method_1551().field_1724, "heal"));
        assertEquals(1, ShrineTracker.getProgress(saver, ShrineType.GRASSWITHER));
        assertEquals(1, FootprintTracker.getProgress(saver, FootprintType.VIRIZION));
        // Stayer used the same stake block twice, and both uses count.
        assertEquals(2, ShrineTracker.getProgress(stayer, ShrineType.ICEREND));
        assertTrue(KeyItemsDataManager.hasKeyItem(saver, ModItems.CLEAR_BELL));
        assertFalse(KeyItemsDataManager.hasKeyItem(stayer, ModItems.CLEAR_BELL));
        Host.disconnect(saver);
        Host.disconnect(stayer);
    }

    @Test
    void aMalformedProgressFileStartsEmptyAndIsOverwritten() throws Exception {
        Host.boot(Files.createTempDirectory("progress"));
        Path dir = Host.server().method_3831().resolve("legendary-monuments-data");
        class_3222 saver = Host.connect("Breaker");
        useNew(saver, ModBlocks.GRASSWITHER_STAKE);
        Host.stop();
        // All three files are made unparsable while the server is stopped.
        for (String f : FILES) Files.writeString(dir.resolve(f), "{not json");
        Host.start();
        saver = Host.connect("Breaker");
        // The restarted server starts from empty progress instead of failing, and the next writes
        // replace each file with a valid JSON object.
        assertEquals(0, ShrineTracker.getProgress(saver, ShrineType.GRASSWITHER));
        useNew(saver, ModBlocks.GROUNDBLIGHT_STAKE);
        useNew(saver, ModBlocks.VIRIZION_FOOTPRINT);
        ClientPlayNetworking.send(new UnlockAppC2SPacket("pc"));
        Host.tick(1);
        for (String f : FILES) assertTrue(JsonParser.parseString(Files.readString(dir.resolve(f))).isJsonObject(), f);
        // Only the unlock made after the corruption remains.
        assertEquals(Set.of("pc"), PlayerAppData.getUpgradeablesFor(saver.method_5667()));
        Host.disconnect(saver);
    }

    @Test
    void stakesCountAndAShrineSpawnsItsPokemon() throws Exception {
        class_3222 p = join("Staker");
        class_3218 w = p.method_51469();
        assertEquals("1/8 Firescourge stakes found", useNew(p, ModBlocks.FIRESCOURGE_STAKE));
        assertEquals("1/8 Grasswither stakes found", useNew(p, ModBlocks.GRASSWITHER_STAKE));
        assertEquals("1/8 Icerend stakes found", useNew(p, ModBlocks.ICEREND_STAKE));
        assertEquals("1/8 Groundblight stakes found", useNew(p, ModBlocks.GROUNDBLIGHT_STAKE));

        place(p, ModBlocks.FIRESCOURGE_SHRINE);
        // A shrine item used at AT fills the whole 3 by 3, and breaking the corner at (1, 1)
        // removes all nine blocks.
        assertEquals(9, count(w, ModBlocks.FIRESCOURGE_SHRINE));
        p.field_13974.method_14266(AT.method_10069(1, 1, 0));
        assertEquals(0, count(w, ModBlocks.FIRESCOURGE_SHRINE));

        place(p, ModBlocks.FIRESCOURGE_SHRINE);
        // With 1 of 8 stakes, using the shrine is refused and the shrine stays in place.
        use(p, AT.method_10069(-1, -1, 0));
        assertEquals("You need to collect more power from Firescourge stakes. Current progress: 1/8",
                p.messages.get(p.messages.size() - 1).getString());
        assertEquals(9, count(w, ModBlocks.FIRESCOURGE_SHRINE));
        assertEquals("1/50 Cobalion footprints found", useNew(p, ModBlocks.COBALION_FOOTPRINT));
        // A call to method_8554 between the two footprints leaves the count going on.
        w.method_8554(new class_2338(100, 70, -20), 0);
        assertEquals("2/50 Cobalion footprints found", useNew(p, ModBlocks.COBALION_FOOTPRINT));
        // Stakes keep counting past 8, up to 11/8.
        for (int i = 2; i <= 11; i++) assertEquals(i + "/8 Firescourge stakes found", useNew(p, ModBlocks.FIRESCOURGE_STAKE));
        w.method_8652(AT.method_10069(6, -4, 6), class_2246.field_9987.method_9564(), 3);
        w.method_8652(AT.method_10069(-9, 2, 3), ModBlocks.ICEREND_SHRINE.method_9564(), 3);
        w.method_8652(AT.method_10069(11, 0, 0), class_2246.field_9987.method_9564(), 3);
        // Activation spends 8 stakes, leaving 3, and removes the shrine. It also clears blocks
        // within reach: those at (6, -4, 6) and (-9, 2, 3) go, but the one 11 blocks out on x
        // stays.
        use(p, AT.method_10069(1, 0, 0));
        spawned(w, "chiyu", 40);
        assertEquals(3, ShrineTracker.getProgress(p, ShrineType.FIRESCOURGE));
        assertEquals(0, count(w, ModBlocks.FIRESCOURGE_SHRINE));
        assertTrue(w.method_8320(AT.method_10069(6, -4, 6)).method_26215());
        assertTrue(w.method_8320(AT.method_10069(-9, 2, 3)).method_26215());
        assertTrue(w.method_8320(AT.method_10069(11, 0, 0)).method_27852(class_2246.field_9987));
        // Resets the leftover block and the method_8554 call made above.
        w.method_8650(AT.method_10069(11, 0, 0), false);
        w.method_8554(new class_2338(0, 64, 0), 0);
        Host.disconnect(p);
    }

    @Test
    void eachShrineSpawnsItsRuinousPokemonAndNeedsRoom() throws Exception {
        class_3222 p = join("Shriner");
        class_3218 w = p.method_51469();
        Map<class_2248, String> species = Map.of(ModBlocks.GRASSWITHER_SHRINE, "wochien",
                ModBlocks.ICEREND_SHRINE, "chienpao", ModBlocks.GROUNDBLIGHT_SHRINE, "tinglu");
        for (var e : species.entrySet()) {
            // The shrine type comes from the block's registry path; for example,
            // grasswither_shrine becomes GRASSWITHER.
            ShrineType type = ShrineType.valueOf(class_7923.field_41175.method_10221(e.getKey()).method_12832().replace("_shrine", "").toUpperCase());
            // Progress of exactly 8 is enough to spawn, and spawning resets it to 0.
            ShrineTracker.setProgress(p, type, 8);
            place(p, e.getKey());
            use(p, AT);
            spawned(w, e.getValue(), 40);
            assertEquals(0, ShrineTracker.getProgress(p, type));
        }
        // A stone block at (1, 1) inside the 3 by 3 makes placement fail entirely, leaving no
        // shrine blocks.
        w.method_8652(AT.method_10069(1, 1, 0), class_2246.field_10340.method_9564(), 3);
        place(p, ModBlocks.GRASSWITHER_SHRINE);
        assertEquals(0, count(w, ModBlocks.GRASSWITHER_SHRINE));
        w.method_8650(AT.method_10069(1, 1, 0), false);
        Host.disconnect(p);
    }

    @Test
    void fiftyFootprintsSpawnTheirPokemonAndGiveTheIngredient() throws Exception {
        class_3222 p = join("Tracker");
        // Footprints 1 to 49 report the count, and the 50th reports completion instead.
        for (int i = 1; i <= 50; i++) assertTrue(useNew(p, ModBlocks.TERRAKION_FOOTPRINT).startsWith(i < 50 ? i + "/50 Terrakion footprints found" : "You have collected all Terrakion footprints!"));
        spawned(p.method_51469(), "terrakion", 40);
        assertEquals(1, p.method_31548().method_18861(ModItems.SPECIAL_SPICES));
        // Reads the first top-level entry of the saved footprint file and the player's entry
        // inside it, which must show Terrakion reset to 0.
        var saved = JsonParser.parseString(Files.readString(Host.server().method_3831().resolve("legendary-monuments-data/footprint_progress.json")))
                .getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(0, saved.getAsJsonObject(p.method_5667().toString()).get("TERRAKION").getAsInt());
        assertEquals(0, FootprintTracker.getProgress(p, FootprintType.TERRAKION));
        Host.disconnect(p);
    }

    @Test
    void cosmicDustGivesCosmogAndAFullInventoryDropsTheIngredient() throws Exception {
        class_3222 p = join("Duster");
        class_3218 w = p.method_51469();
        // Starting at 49 means a single Cosmic Dust completes the set; Cosmog spawns at level 5
        // rather than 40.
        FootprintTracker.setProgress(p, FootprintType.COSMIC_DUST, 49);
        assertTrue(useNew(p, ModBlocks.COSMIC_DUST).startsWith("You have collected all Cosmic Dust particles!"));
        spawned(w, "cosmog", 5);
        assertEquals(0, FootprintTracker.getProgress(p, FootprintType.COSMIC_DUST));

        // With every main slot full, the completion reward cannot be inserted, so it lands in the
        // world as one more item entity and none ends up in the inventory.
        Collections.fill(p.method_31548().field_7547, new class_1799(ModItems.GALAR_PARTICLE, 64));
        FootprintTracker.setProgress(p, FootprintType.COBALION, 49);
        long items = w.getEntities().stream().filter(e -> e instanceof class_1542).count();
        useNew(p, ModBlocks.COBALION_FOOTPRINT);
        spawned(w, "cobalion", 40);
        assertEquals(items + 1, w.getEntities().stream().filter(e -> e instanceof class_1542).count());
        assertEquals(0, p.method_31548().method_18861(ModItems.SPECIAL_MEAT_CHUNKS));

        Host.disconnect(p);
    }
}
