/*
 * Integration tests for the mod's lock blocks, item pedestals, suitcase block and entrepreneur
 * villager, run on one server booted for the whole class. Each test works in its own x band
 * (31000, 32000 up to 35000) at y 70, so blocks and Pokémon from one test don't show up in
 * another's checks. The helpers place blocks by having a player use the block item on stone and
 * interact through the server's interaction manager. Results are read back from block states,
 * entity lists, inventories and chat messages.
 */
package github.jorgaomc;

import static github.jorgaomc.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import github.jorgaomc.blocks.VictiniLockBlock;
import github.jorgaomc.blocks.entity.*;
import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.villager.*;
import host.Host;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LocksPedestalsSuitcaseVillagersTest {
    static class_3218 w;

    @BeforeAll
    static void boot() throws Exception {
        Host.boot(Files.createTempDirectory("locks-pedestals"));
        w = Host.world(class_1937.field_25179);
    }

    static class_3222 player(String name, double x, double z, float yaw) {
        class_3222 p = Host.connect(name);
        p.method_5808(x, 70, z, yaw, 0);
        return p;
    }

    static class_2338 at(int x) { return new class_2338(x, 70, 0); }

    static class_2680 st(class_2338 pos) { return w.method_8320(pos); }

    static class_1269 use(class_3222 p, class_2338 pos, class_1799 stack) {
        p.method_6122(class_1268.field_5808, stack);
        // Uses the stack on the block's top face through the same path a client click takes, so
        // hand, consumption and messages behave as they do in play.
        return p.field_13974.method_14262(p, w, stack, class_1268.field_5808, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
    }

    static void place(class_3222 p, class_2338 pos, class_2248 block) {
        // Stone is set under the target first, so the block item always has a support to be placed
        // against.
        w.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        use(p, pos.method_10074(), new class_1799(block));
        assertTrue(st(pos).method_27852(block));
    }

    static List<PokemonEntity> mons(String species) {
        List<PokemonEntity> out = new ArrayList<>();
        for (class_1297 e : w.getEntities())
            if (e instanceof PokemonEntity m && m.method_23317() > 30000 && m.getPokemon().getSpecies().getName().equals(species)) out.add(m);
        return out;
    }

    static void spawned(String species, int level, String pos) {
        PokemonEntity m = mons(species).get(0);
        // Level and position are joined into one string so a mismatch shows both; the position is
        // printed as coordinates, e.g. "(31030.5, 70.0, 30.5)".
        assertEquals(level + " " + pos, m.getPokemon().getLevel() + " " + m.method_19538());
    }

    static int power(class_2338 pos) { return st(pos).method_26204().method_9524(st(pos), w, pos, class_2350.field_11043); }

    static boolean has(class_3222 p, class_1792 item) {
        for (int i = 0; i < p.method_31548().method_5439(); i++) if (p.method_31548().method_5438(i).method_31574(item)) return true;
        return false;
    }

    static String last(class_3222 p) { return p.messages.get(p.messages.size() - 1).getString(); }

    static class_2248 chipped(String path) {
        class_2960 id = class_2960.method_60655("chipped", path);
        var r = class_7923.field_41175;
        // Registers a plain block under the chipped namespace when the id is absent, so the lookup
        // below always returns a block and repeat calls reuse it.
        if (!r.method_10250(id)) class_2378.method_10230(r, id, new class_2248(class_4970.class_2251.method_9637()));
        return r.method_10223(id);
    }

    @Test
    void lugiaLock() {
        class_3222 p = player("lugia", 31000, -2, 0);
        // near and far are summon markers 30 and 40 blocks out on both x and z; the test expects
        // only near to be used for the Hoopa spawn, with far left intact.
        class_2338 lock = at(31000), near = lock.method_10069(30, 0, 30), far = lock.method_10069(40, 0, 40);
        place(p, lock, ModBlocks.LUGIA_LOCK);
        class_2248 wick = chipped("wickered_light_blue_wool"), quilt = chipped("harsh_quilted_light_blue_wool");
        w.method_8501(near, ModBlocks.HOOPA_BOSS_SUMMON.method_9564());
        w.method_8501(far, ModBlocks.HOOPA_BOSS_SUMMON.method_9564());
        // in and out bracket the clearing reach of each wool. Wickered wool 50 blocks out on every
        // axis is cleared but at 51 it stays; quilted wool at 6 is cleared but at 7 it stays.
        class_2338[] in = {lock.method_10069(50, 50, -50), lock.method_10069(6, -6, 6)}, out = {lock.method_10069(51, 0, 0), lock.method_10069(7, 0, 0)};
        for (int i = 0; i < 2; i++) {
            w.method_8501(in[i], (i == 0 ? wick : quilt).method_9564());
            w.method_8501(out[i], (i == 0 ? wick : quilt).method_9564());
        }
        // A Liberty Pass is not accepted here, and the lock stays unactivated.
        assertEquals(class_1269.field_5811, use(p, lock, new class_1799(LIBERTY_PASS)));
        assertFalse(st(lock).method_11654(TempleLockBlock.ACTIVATED));
        class_1799 key = new class_1799(LUGIA_KEY), key2 = key.method_7972();
        use(p, lock, key);
        assertTrue(key.method_7960() && st(lock).method_11654(TempleLockBlock.ACTIVATED));
        // Hoopa appears at level 60, centred on the near marker's position.
        spawned("hoopa", 60, "(31030.5, 70.0, 30.5)");
        assertTrue(st(near).method_26215() && st(far).method_27852(ModBlocks.HOOPA_BOSS_SUMMON));
        use(p, lock, key2);
        assertEquals(1, key2.method_7947());
        // The lock is still present after 39 ticks and gone after the 40th. At that point the wool
        // inside the reach is cleared too, and only one Hoopa exists.
        Host.tick(39);
        assertTrue(st(lock).method_27852(ModBlocks.LUGIA_LOCK));
        Host.tick(1);
        assertTrue(st(lock).method_26215());
        for (int i = 0; i < 2; i++) assertTrue(st(in[i]).method_26215() && !st(out[i]).method_26215());
        assertEquals(1, mons("hoopa").size());
    }

    @Test
    void victiniLock() {
        // Both players stand three blocks along positive z from the lock with yaw 180; placement
        // by a gives the lock the facing asserted next.
        class_3222 a = player("va", 32000.5, 3, 180), b = player("vb", 32000.5, 3, 180);
        class_2338 pos = at(32000);
        place(a, pos, ModBlocks.VICTINI_LOCK);
        assertEquals(class_2350.field_11035, st(pos).method_11654(VictiniLockBlock.FACING));
        class_1799 pass = new class_1799(LIBERTY_PASS, 2), pb = new class_1799(LIBERTY_PASS);
        use(a, pos, pass);
        assertEquals(1, pass.method_7947());
        // Accepting a pass takes one of the two and sets the lock's power to 15.
        assertEquals(15, power(pos));
        spawned("victini", 60, "(32000.5, 71.0, -4.5)");
        use(a, pos, pass);
        assertEquals(1, pass.method_7947());
        assertEquals("This lock has already responded to your Liberty Pass.", last(a));
        // With this ability flag set on b, b's pass is accepted without being consumed, and it
        // still spawns a second Victini.
        b.method_31549().field_7477 = true;
        use(b, pos, pb);
        assertEquals(1, pb.method_7947());
        assertEquals(2, mons("victini").size());
        // A fresh block entity loaded from the live one's saved data must still know both users,
        // so the per-player record survives saving; an unrelated player is unknown.
        VictiniLockBlockEntity copy = new VictiniLockBlockEntity(pos, st(pos));
        copy.method_58690(w.method_8321(pos).method_38244(w.method_30349()), w.method_30349());
        assertTrue(copy.hasPlayerUsed(a) && copy.hasPlayerUsed(b) && !copy.hasPlayerUsed(player("vc", 0, 0, 0)));
        // The power lasts 12000 ticks: the lock is still powered after 11999 and at zero after one
        // more.
        Host.tick(11999);
        assertTrue(st(pos).method_11654(VictiniLockBlock.POWERED));
        Host.tick(1);
        assertEquals(0, power(pos));
    }

    @Test
    void pedestals() {
        class_3222 p = player("ped", 33000, -2, 0);
        class_2338 pos = at(33000), sp = at(33004), base = at(33008);
        place(p, pos, ModBlocks.REGICE_PEDESTAL);
        class_1799 glace = new class_1799(REGIGLACE, 2);
        use(p, pos, glace);
        assertEquals(1, glace.method_7947());
        // The accepted Regiglace is not kept in the pedestal's first slot. Regice spawns one block
        // above the pedestal, and the player gets a Regice Soul.
        assertTrue(((BasePedestalBlockEntity) w.method_8321(pos)).getItems().get(0).method_7960());
        spawned("regice", 40, "(33000.5, 71.0, 0.5)");
        assertTrue(has(p, REGICESOUL));
        use(p, pos, glace);
        assertEquals("This pedestal has already been used by you.", last(p));
        assertEquals(1, mons("regice").size());
        // An empty-hand use afterwards leaves a Regiglace in the player's main hand.
        use(p, pos, class_1799.field_8037);
        assertTrue(p.method_6047().method_31574(REGIGLACE));
        place(p, sp, ModBlocks.SUICUNE_PEDESTAL);
        use(p, sp, new class_1799(SUICUNE_TREAT));
        spawned("suicune", 40, "(33004.5, 71.0, 0.5)");
        assertTrue(has(p, BLUE_FEATHER));
        class_3222 q = player("ped2", 33004, -2, 0);
        // The Suicune pedestal's configured item is changed only around q's use and is restored
        // right after. q's inventory is filled first, so the reward cannot fit.
        PedestalConfig.SUICUNE_PEDESTAL_ITEM = "legendarymonuments:suicune_treet";
        Collections.fill(q.method_31548().field_7547, new class_1799(GALAR_PARTICLE, 64));
        use(q, sp, new class_1799(SUICUNE_TREAT, 2));
        PedestalConfig.SUICUNE_PEDESTAL_ITEM = "suicune_treat";
        assertEquals(2, mons("suicune").size());
        // With no room left, the Blue Feather is dropped into the world as an item entity.
        assertTrue(w.getEntities().stream().anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_31574(BLUE_FEATHER)));
        place(p, base, ModBlocks.ENTEI_PEDESTAL);
        class_1799 two = new class_1799(REGIGLACE, 2);
        // On the Entei pedestal the Regiglace is taken once and the second use takes nothing,
        // leaving one in the stack; an empty-hand use then hands one back.
        for (int i = 0; i < 2; i++) use(p, base, two);
        assertEquals(1, two.method_7947());
        use(p, base, class_1799.field_8037);
        assertTrue(p.method_6047().method_31574(REGIGLACE));
    }

    @Test
    void dualPedestals() throws Exception {
        Path cfg = FabricLoader.getInstance().getConfigDir().resolve("legendarymonuments-pedestals.json");
        // The config written at startup names the Rusted Sword; the test then overwrites the file
        // with its own items.
        assertTrue(Files.readString(cfg).contains("mega_showdown:rusted_sword"));
        Files.writeString(cfg, "{\"zacianPedestalFirstItem\": \"minecraft:totem_of_undyin\", \"zacianPedestalSecondItem\": \"legendarymonuments:red_chain\", "
                + "\"zamazentaPedestalFirstItem\": \"minecraft:totem_of_undyin\", \"zamazentaPedestalSecondItem\": \"legendarymonuments:golem_scrap\"}");
        PedestalConfig.loadConfig();
        class_3222 p = player("dual", 34000, -2, 0);
        class_2338 zac = at(34000), zam = at(34004);
        // An entity named zaciansummon at (34020.5, 70, 20.5) marks where Zacian appears;
        // Zamazenta has no such marker and spawns one block above its pedestal.
        class_1531 stand = new class_1531(class_1299.field_6131, w);
        stand.method_5665(class_2561.method_43470("zaciansummon"));
        stand.method_5808(34020.5, 70, 20.5, 0, 0);
        w.method_8649(stand);
        place(p, zac, ModBlocks.ZACIAN_PEDESTAL);
        place(p, zam, ModBlocks.ZAMAZENTA_PEDESTAL);
        // Each pedestal takes two items, given here in both orders: the chain first for Zacian,
        // and the scrap second for Zamazenta.
        use(p, zac, new class_1799(RED_CHAIN));
        use(p, zac, new class_1799(class_1802.field_8288));
        spawned("zacian", 40, "(34020.5, 70.0, 20.5)");
        assertEquals("You received a Rusted Sword!", last(p));
        use(p, zam, new class_1799(class_1802.field_8288));
        use(p, zam, new class_1799(GOLEM_SCRAP));
        spawned("zamazenta", 40, "(34004.5, 71.0, 0.5)");
        // Deleting the file and reloading puts the pedestal settings back for the rest of the run.
        Files.delete(cfg);
        PedestalConfig.loadConfig();
    }

    static double[] box(class_2338 pos) {
        // Takes the first box of the block's outline shape and scales it to sixteenths, giving
        // four pixel coordinates that change with facing.
        class_238 b = st(pos).method_26204().method_9530(st(pos), w, pos, null).method_1090().get(0);
        return new double[] {b.field_1323 * 16, b.field_1321 * 16, b.field_1320 * 16, b.field_1324 * 16};
    }

    @Test
    void suitcase() {
        class_2338 east = at(35000), north = at(35004);
        // A player at x 35006 with yaw 90 places the east-facing case; one at z 3 with yaw 0
        // places the north-facing one.
        place(player("case", 35006, 0.5, 90), east, ModBlocks.SUITCASE_BLOCK);
        assertEquals(class_2350.field_11034, st(east).method_11654(class_2383.field_11177));
        assertArrayEquals(new double[] {3, 2, 15, 14}, box(east));
        place(player("case2", 35004.5, 3, 0), north, ModBlocks.SUITCASE_BLOCK);
        assertEquals(class_2350.field_11043, st(north).method_11654(class_2383.field_11177));
        assertArrayEquals(new double[] {2, 1, 14, 13}, box(north));
        // The suitcase's state must belong to the entrepreneur POI, and the profession's
        // workstation predicate must accept that POI's registry entry.
        assertTrue(ModVillagers.ENTREPRENEUR_POI.comp_815.contains(st(east)));
        assertTrue(ModVillagers.ENTREPRENEUR.comp_819.test(class_7923.field_41128.method_47983(ModVillagers.ENTREPRENEUR_POI)));
    }

    @Test
    void villagers() {
        assertSame(ModVillagers.ENTREPRENEUR, class_7923.field_41195.method_10223(class_2960.method_60654("legendarymonuments:entrepreneur")));
        assertEquals("entrepreneur", ModVillagers.ENTREPRENEUR.comp_818);
        assertSame(ModVillagerTypes.TRADITIONAL, class_7923.field_41194.method_10223(class_2960.method_60654("legendarymonuments:traditional")));
        class_1792 em = class_1802.field_8687, coin = CobblemonItems.RELIC_COIN, pouch = CobblemonItems.RELIC_COIN_POUCH;
        // Each row is one expected trade: level, first cost item and count, optional second cost
        // item and count, sold item and count, max uses and experience. Every offer is also
        // expected to have a price multiplier of 0.2.
        Object[][] want = {
            {1, em, 1, null, 0, coin, 2, 30, 2}, {1, em, 1, null, 0, CobblemonItems.EXPERIENCE_CANDY_XS, 2, 30, 2},
            {1, GALAR_PARTICLE, 6, null, 0, em, 1, 30, 2},
            {2, em, 32, coin, 32, POKETREAT_BOX, 1, 5, 15}, {2, em, 45, coin, 50, ModBlocks.DREAM_CATCHER.method_8389(), 1, 2, 20},
            {3, em, 40, coin, 48, FIRESCOURGE_SEAL, 1, 1, 25}, {3, em, 40, coin, 48, ICEREND_SEAL, 1, 1, 25},
            {3, em, 40, coin, 48, GRASSWITHER_SEAL, 1, 1, 25}, {3, em, 40, coin, 48, GROUNDBLIGHT_SEAL, 1, 1, 25},
            {4, em, 32, pouch, 16, LIGHTSTONE_SHARD, 1, 3, 25}, {4, em, 32, pouch, 16, DARKSTONE_SHARD, 1, 3, 25},
            {5, em, 64, coin, 64, CELESTICA_FLUTE, 1, 1, 30}, {5, em, 60, coin, 64, SILVER_WING, 1, 1, 30}};
        int i = 0;
        for (int level = 1; level <= 5; level++)
            for (class_3853.class_1652 f : TradeOfferHelper.getOffers(ModVillagers.ENTREPRENEUR, level)) {
                Object[] r = want[i++];
                class_1914 o = f.method_7246(null, w.field_9229);
                assertEquals(r[0], level);
                assertEquals(new class_9306((class_1792) r[1], (int) r[2]), o.field_9146);
                assertEquals(r[3] == null ? Optional.empty() : Optional.of(new class_9306((class_1792) r[3], (int) r[4])), o.field_9143);
                assertTrue(o.field_9148.method_31574((class_1792) r[5]) && o.field_9148.method_7947() == (int) r[6]);
                assertEquals(List.of(r[7], r[8], 0.2f), List.of(o.field_9144, o.field_18679, o.field_18678));
            }
        // Matching the total count rules out registered offers beyond the table.
        assertEquals(want.length, i);
    }
}
