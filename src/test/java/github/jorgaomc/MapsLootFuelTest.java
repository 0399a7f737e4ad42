/*
 * Tests for monument maps, the mod's loot table additions and its fuel registrations. Each test
 * boots its own server in a fresh directory and moves the player far out along x. Structures are
 * placed by id at offsets from the player, so searches run against a known layout. Maps are
 * checked through the map state's centre and first decoration id. Loot is checked by rolling only
 * the pools the mod adds to an empty table.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.*;

import github.jorgaomc.item.MonumentMapItem;
import github.jorgaomc.util.MapInitializer;
import host.Host;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MapsLootFuelTest {
    static class_3222 join(String name, int x) throws Exception {
        Host.boot(Files.createTempDirectory("maps-loot-fuel"));
        class_3222 p = Host.connect(name);
        p.method_5814(x, p.method_23318(), 0);
        return p;
    }

    static class_2338 place(class_3222 p, String id, int dx, int dz) {
        class_2960 i = class_2960.method_60655("legendarymonuments", id);
        class_2338 at = p.method_24515().method_10069(dx, 0, dz);
        // Places the structure from the structure set and tag that share the given id, at the
        // player's block position shifted by dx and dz.
        p.method_51469().placeStructure(class_5321.method_29179(class_7924.field_41246, i), at, class_6862.method_40092(class_7924.field_41246, i));
        return at;
    }

    static class_1269 use(class_3222 p, class_1792 item, int count) {
        p.method_6122(class_1268.field_5808, new class_1799(item, count));
        return p.field_13974.method_14256(p, p.method_51469(), p.method_6047(), class_1268.field_5808);
    }

    static class_1799 takeMap(class_3222 p) {
        List<class_1799> main = p.method_31548().field_7547;
        // Removes and returns the first main-inventory stack that matches, leaving that slot
        // empty; returns null if there is none.
        for (int i = 0; i < main.size(); i++) if (main.get(i).method_31574(class_1802.field_8204)) return main.set(i, class_1799.field_8037);
        return null;
    }

    static void assertMap(class_3222 p, class_1799 map, class_2338 at, String icon) {
        class_22 s = class_1806.method_8001(map, p.method_51469());
        assertEquals(at.method_10263(), s.field_116);
        assertEquals(at.method_10260(), s.field_115);
        // The icon check reads the first decoration's registered id; a null icon skips it.
        if (icon != null) assertEquals("legendarymonuments:" + icon, ((class_6880<?>) s.decorations.values().iterator().next()[0]).method_55840());
    }

    static String said(class_3222 p) { return p.messages.get(p.messages.size() - 1).getString(); }

    @Test
    void monumentMapUsedNearItsStructureBecomesAMapCentredOnItWithItsIcon() throws Exception {
        class_3222 p = join("Mapper", 1_000_000);
        // The offset (300, -400) makes the reported distance exactly 500 blocks.
        class_2338 at = place(p, "bell_tower", 300, -400);
        // Using a stack of two turns one into a map and leaves the other in hand.
        assertEquals(class_1269.field_21466, use(p, ModItems.BELL_TOWER_MAP, 2));
        assertEquals(1, p.method_6047().method_7947());
        assertEquals("Found Bell Tower at distance 500 blocks", said(p));
        class_1799 first = takeMap(p);
        assertMap(p, first, at, "bell_tower");
        // Using the last one converts the held stack itself, and its map id must differ from the
        // first.
        assertEquals(class_1269.field_21466, p.field_13974.method_14256(p, p.method_51469(), p.method_6047(), class_1268.field_5808));
        class_1799 last = p.method_6047();
        assertTrue(last.method_31574(class_1802.field_8204));
        assertMap(p, last, at, "bell_tower");
        assertNotEquals(first.mapId, last.mapId);
    }

    @Test
    void monumentMapWithNoStructureInReachIsKept() throws Exception {
        class_3222 p = join("Lost", -1_000_000);
        // The sword structure sits 20000 blocks away, beyond the 10000-block search, so the map is
        // kept.
        place(p, "sword", 20_000, 0);
        assertEquals(class_1269.field_5814, use(p, ModItems.SWORD_MAP, 1));
        assertEquals("Structure not found within 10000 blocks", said(p));
        assertTrue(p.method_6047().method_31574(ModItems.SWORD_MAP));
        // A map item whose structure set is not registered fails with an error, and the stack
        // count stays at 1.
        class_1792 nowhere = new MonumentMapItem("Nowhere", class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "nowhere")), 0, null, new class_1792.class_1793());
        assertEquals(class_1269.field_5814, use(p, nowhere, 1));
        assertEquals("Error: Structure not registered: legendarymonuments:nowhere", said(p));
        assertEquals(1, p.method_6047().method_7947());
        // No Southern Island exists near this player, so the initializer reports failure and gives
        // no map.
        assertFalse(MapInitializer.giveStructureMapToPlayer(p, "southern_island"));
        assertEquals("Cannot locate Southern Island. The structure may not be registered properly.", said(p));
        assertNull(takeMap(p));
    }

    @Test
    void mapInitializerGivesEachKnownMapAndRefusesAnUnknownId() throws Exception {
        class_3222 p = join("Giver", 2_000_000);
        String[] ids = {"bell_tower", "hoopa_pyramid", "eternatus_cocoon", "lugia_temple", "kyuremcave", "regice_temple", "regirock_temple",
                "registeel_temple", "regigigas_temple", "dragonspiraltower", "southern_island", "sword", "shield", "dragoeleki_temple", "dyna_tree"};
        for (int i = 0; i < ids.length; i++) {
            // Each structure gets its own spot, 60 blocks apart along x starting at (50, 70), so
            // each lookup finds the one just placed.
            class_2338 at = place(p, ids[i], 60 * i + 50, 70);
            // Ids are passed upper-cased, so the lookup must ignore case.
            assertTrue(MapInitializer.giveStructureMapToPlayer(p, ids[i].toUpperCase()), ids[i]);
            assertMap(p, takeMap(p), at, ids[i]);
        }
        assertFalse(MapInitializer.giveStructureMapToPlayer(p, "atlantis"));
        assertEquals("Unknown structure type: atlantis", said(p));
        assertNull(takeMap(p));
    }

    @Test
    void createMapCentresOnTheStructureElseOnThePlayer() throws Exception {
        class_3222 p = join("Centre", -2_000_000);
        class_2338 at = place(p, "heatran_cave", 40, 90);
        assertMap(p, MonumentMapItem.createMap(p.method_51469(), p.method_24515(), ModItems.HEATRAN_CAVE_STRUCTURE_SET, "Heatran Cave", 0, 2), at, "heatran_cave");
        place(p, "giratina_island", 20_000, 0);
        // With Giratina Island 20000 away, createMap centres on the player instead, and the icon
        // is not checked.
        assertMap(p, MonumentMapItem.createMap(p.method_51469(), p.method_24515(), ModItems.GIRATINA_ISLAND_STRUCTURE_SET, "Giratina Island", 0, 2), p.method_24515(), null);
    }

    static Map<class_1792, Integer> drops(String table, int rolls) {
        class_52.class_53 builder = new class_52.class_53();
        class_2960 id = class_2960.method_60654(table);
        // Fires the mod's loot modify listeners on an empty builder as if it were the vanilla
        // table with that id, so only the pools the mod adds get rolled.
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_5321.method_29179(class_5321.<class_52>method_29180(class_2960.method_60654("loot_table")), id), builder, LootTableSource.VANILLA, Host.server().method_30002().method_30349());
        Map<class_1792, Integer> got = new HashMap<>();
        // A fixed seed of 7 keeps the counts reproducible, so the tolerances below always see the
        // same numbers.
        class_5819 random = class_5819.method_43049(7);
        for (int i = 0; i < rolls; i++) for (class_55 pool : builder.field_949) pool.method_341(s -> got.merge(s.method_7909(), s.method_7947(), Integer::sum), random);
        return got;
    }

    @Test
    void wardenAndWitherEachDropOneLightOrDarkStoneShard() throws Exception {
        join("Hunter", 0);
        for (String mob : new String[]{"entities/warden", "entities/wither"}) {
            Map<class_1792, Integer> got = drops(mob, 1000);
            // Every roll yields exactly one shard: light plus dark equals 1000, light is within 60
            // of 500, and no third item appears.
            assertEquals(1000, got.get(ModItems.LIGHTSTONE_SHARD) + got.get(ModItems.DARKSTONE_SHARD));
            assertEquals(500, got.get(ModItems.LIGHTSTONE_SHARD), 60);
            assertEquals(2, got.size());
        }
    }

    @Test
    void chestsHoldTheirItemAtTheirChanceAndOtherTablesAreUnchanged() throws Exception {
        join("Looter", 0);
        Object[][] chests = {{"chests/jungle_temple", ModItems.OLD_SEA_MAP, 0.5}, {"chests/desert_pyramid", ModItems.LIBERTY_PASS, 0.25},
                {"cobblemon:villages/village_pokecenters", ModItems.CLEAR_BELL, 0.2}};
        for (Object[] c : chests) {
            Map<class_1792, Integer> got = drops((String) c[0], 4000);
            // The table must hold only its one added item, at a rate within 0.03 of its chance;
            // for example, 0.25 of 4000 rolls is about 1000 Liberty Passes.
            assertEquals(Map.of(c[1], got.get(c[1])), got);
            assertEquals((double) c[2], got.get(c[1]) / 4000.0, 0.03, (String) c[0]);
        }
        assertEquals(Map.of(), drops("chests/simple_dungeon", 100));
        // Without the cobblemon namespace, the pokecenter id gets nothing.
        assertEquals(Map.of(), drops("villages/village_pokecenters", 100));
    }

    @Test
    void blockAndDistortionWoodBurnForTheirTimesAndNothingElse() throws Exception {
        Host.boot(Files.createTempDirectory("maps-loot-fuel"));
        // Burn times are in ticks; the slab burns half as long as the planks.
        Map<class_1935, Integer> fuels = Map.of(ModBlocks.GALAR_PARTICLE_BLOCK, 16000, ModBlocks.DISTORTION_LOG, 300, ModBlocks.DISTORTION_PLANKS, 300,
                ModBlocks.DISTORTION_SLAB, 150, ModBlocks.DISTORTION_STAIRS, 300, ModBlocks.DISTORTION_FENCE, 300, ModBlocks.DISTORTION_FENCE_GATE, 300,
                ModBlocks.DISTORTION_SIGN, 200, ModBlocks.DISTORTION_PRESSURE_PLATE, 300, ModBlocks.DISTORTION_BUTTON, 100);
        fuels.forEach((item, ticks) -> assertEquals(ticks, FuelRegistry.INSTANCE.get(item), item.method_8389().toString()));
        assertEquals(1600, FuelRegistry.INSTANCE.get(ModItems.GALAR_PARTICLE));
        // The door and an unrelated item have no fuel entry.
        assertNull(FuelRegistry.INSTANCE.get(ModBlocks.DISTORTION_DOOR));
        assertNull(FuelRegistry.INSTANCE.get(class_1802.field_8162));
    }
}
