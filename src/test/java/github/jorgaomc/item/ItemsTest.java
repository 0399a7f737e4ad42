/*
 * Checks the mod's usable items on a booted host: the curry that spawns Keldeo, the titan hammer's
 * area hit, charged use, repair and cube mining, the pauldron bonuses, the distortion portal and
 * the azure flute trip to the Hall of Origin. Each join boots a fresh host and puts its player at
 * its own x, which keeps the tests' entities apart. The helpers use the held item server-side,
 * spawn optionally named stands as targets, and find Pokémon entities by species name. Timed
 * behaviour is checked with real sleeps between ticks, so those checks depend on wall-clock
 * delays.
 */
package github.jorgaomc.item;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.*;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import github.jorgaomc.ModItems;
import github.jorgaomc.world.dimension.HallOfOriginWorld;
import host.Host;
import io.wispforest.accessories.api.AccessoriesCapability;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static final class_5321<class_1937> DIST = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("legendarymonuments", "distortion_world"));

    static void boot() throws Exception { Host.boot(Files.createTempDirectory("items")); }

    static class_3222 join(String name, class_1799 held, double x) throws Exception {
        boot();
        class_3222 p = Host.connect(name);
        // Adding 0.5 centres the player on the block, so a player joined at 1000 stands at 1000.5,
        // 64, 0.5.
        p.method_5814(x + 0.5, 64, 0.5);
        p.method_6122(class_1268.field_5808, held);
        return p;
    }

    static class_1269 use(class_3222 p) { return p.field_13974.method_14256(p, p.method_37908(), p.method_6047(), class_1268.field_5808); }

    static class_1531 stand(class_1937 w, double x, double y, double z, String name) {
        class_1531 s = new class_1531(class_1299.field_6131, w);
        s.method_5814(x, y, z);
        if (name != null) s.method_5665(class_2561.method_43470(name));
        w.method_8649(s);
        return s;
    }

    static List<PokemonEntity> pokemon(class_1937 w, String species) {
        List<PokemonEntity> out = new ArrayList<>();
        for (class_1297 e : w.getEntities()) if (e instanceof PokemonEntity pe && pe.getPokemon().getSpecies().getName().equals(species)) out.add(pe);
        return out;
    }

    static class_1799 ench(class_1792 item, class_5321<class_1887> key, int level) throws Exception {
        // Boots first because the enchantment is looked up in the server's registry; the join that
        // follows boots again.
        boot();
        class_1799 s = new class_1799(item);
        s.method_7978(Host.server().method_30002().method_30349().method_30530(class_7924.field_41265).method_40264(key).get(), level);
        return s;
    }

    static void hold(class_3222 p, int ticks) {
        use(p);
        Host.tick(ticks);
        // ticks is the number of server ticks between the use and the call to method_6075.
        p.method_6075();
    }

    @Test
    void curryOfJusticeSpawnsKeldeoAhead() throws Exception {
        class_3222 p = join("Curry", new class_1799(ModItems.CURRY_OF_JUSTICE, 2), 1000);
        var executed = Host.server().method_3734().executed;
        int before = executed.size();
        long start = System.nanoTime();
        use(p);
        Host.tick(1);
        // Keeping the use plus one tick under 350 ms shows that the spawn sequence does not hold
        // up the server thread.
        assertTrue(System.nanoTime() - start < 350_000_000L, "the server thread waited");
        // Counts splash particle commands run since before whose coordinates start with ~ and then
        // a digit; there are fewer than 8 at first and exactly 8 after 600 ms.
        java.util.function.LongSupplier rising = () -> executed.subList(before, executed.size()).stream().filter(e -> e.getValue().matches("particle minecraft:splash ~ \\d.*")).count();
        assertTrue(rising.getAsLong() < 8);
        Thread.sleep(600);
        Host.tick(1);
        assertEquals(8, rising.getAsLong());
        assertTrue(executed.subList(before, executed.size()).stream().anyMatch(e -> e.getValue().startsWith("particle minecraft:end_rod")));
        assertEquals(1, p.method_6047().method_7947());
        PokemonEntity k = pokemon(p.method_37908(), "Keldeo").get(0);
        assertEquals(50, k.getPokemon().getLevel());
        // Keldeo appears 3 blocks along z from the player at 1000.5, 64, 0.5, and 1 block higher.
        assertEquals("(1000.5, 65.0, 3.5)", k.method_19538().toString());
        class_2487 ivs = k.method_5647(new class_2487()).method_10562("Pokemon").method_10562("IVs").method_10562("Base");
        // At least three base IVs in the saved data must equal 31.
        assertTrue(ivs.method_10541().stream().filter(s -> ivs.method_10550(s) == 31).count() >= 3);
        assertTrue(p.messages.get(p.messages.size() - 1).getString().contains("Keldeo appears!"));
        Host.disconnect(p);
    }

    @Test
    void curryFailedSpawnKeepsTheItemAndTooltip() throws Exception {
        class_3222 p = join("Curry2", new class_1799(ModItems.CURRY_OF_JUSTICE), 1100);
        // Using the curry in a world built with a null first argument makes the spawn fail; the
        // curry is then kept and the failure message is sent.
        class_3218 broken = new class_3218(null, class_1937.field_25179, Files.createTempDirectory("w"));
        p.field_13974.method_14256(p, broken, p.method_6047(), class_1268.field_5808);
        assertEquals(1, p.method_6047().method_7947());
        assertTrue(broken.getEntities().isEmpty());
        assertEquals("The Curry of Justice fizzles out unsuccessfully.", p.messages.get(p.messages.size() - 1).getString());
        List<class_2561> tip = new ArrayList<>();
        ModItems.CURRY_OF_JUSTICE.method_7851(p.method_6047(), null, tip, null);
        assertEquals(List.of("item.legendarymonuments.curry_of_justice.tooltip.1", "item.legendarymonuments.curry_of_justice.tooltip.2"), tip.stream().map(class_2561::getString).toList());
        Host.disconnect(p);
    }

    @Test
    void titanHammerHitHitsTheMobsAround() throws Exception {
        class_1799 hammer = new class_1799(ModItems.TITAN_HAMMER);
        class_3222 p = join("Hammer", hammer, 2000);
        class_1937 w = p.method_37908();
        // The target is 2 blocks from the player; near stands 1.5 blocks past the target's centre
        // and far stands 2.5 past it.
        class_1531 target = stand(w, 2002.5, 64, 0.5, null), near = stand(w, 2004, 64, 0.5, null), far = stand(w, 2005, 64, 0.5, null);
        p.method_7324(target);
        assertTrue(target.method_6032() < 20f);
        // The area hit takes 4 health from near, leaving 16 of 20, and pushes it toward +x, while
        // far is untouched.
        assertEquals(16f, near.method_6032());
        assertTrue(near.method_18798().field_1352 > 0);
        assertEquals(20f, far.method_6032());
        // A second hit right away spares near; only after 1050 ms does another area hit bring it
        // down to 12.
        p.method_7324(target);
        assertEquals(16f, near.method_6032());
        Thread.sleep(1050);
        p.method_7324(target);
        assertEquals(12f, near.method_6032());
        Host.disconnect(p);
    }

    @Test
    void titanHammerChargedUseAndRepair() throws Exception {
        class_3222 p = join("Quake", ench(ModItems.TITAN_HAMMER, class_1893.field_9118, 2), 3000);
        class_3222 q = join("Quake2", new class_1799(ModItems.TITAN_HAMMER), 3100);
        class_1531 a = stand(p.method_37908(), 3002.5, 64, 0.5, null), b = stand(p.method_37908(), 3102.5, 64, 0.5, null);
        hold(p, 40);
        // A 40-tick hold leaves the stand at 5 health with an x velocity of 1.5; a second 40-tick
        // hold does not lower its health further.
        assertEquals(5f, a.method_6032());
        assertEquals(1.5, a.method_18798().field_1352, 1e-9);
        hold(p, 40);
        assertEquals(5f, a.method_6032());
        // A 10-tick hold with the plain hammer does no damage but still sets an x velocity of 1.0.
        hold(q, 10);
        assertEquals(20f, b.method_6032());
        assertEquals(1.0, b.method_18798().field_1352, 1e-9);
        assertTrue(ModItems.TITAN_HAMMER.method_7878(q.method_6047(), new class_1799(class_1802.field_8620)));
        assertFalse(ModItems.TITAN_HAMMER.method_7878(q.method_6047(), new class_1799(class_1802.field_8713)));
        Host.disconnect(p);
        Host.disconnect(q);
    }

    @Test
    void titanHammerMinesTheCubeAround() throws Exception {
        class_2248[] blocks = {class_2246.field_10340, class_2246.field_10340, class_2246.field_10418};
        class_1792[] dropped = {class_1802.field_20391, class_1802.field_20412, class_1802.field_8713};
        for (int i = 0; i < 3; i++) {
            // Case 0 uses enchantment field_9099 at level 1, case 1 has no enchantment, and case 2
            // uses field_9130 at level 3 on a different block.
            class_1799 hammer = i == 0 ? ench(ModItems.TITAN_HAMMER, class_1893.field_9099, 1) : i == 2 ? ench(ModItems.TITAN_HAMMER, class_1893.field_9130, 3) : new class_1799(ModItems.TITAN_HAMMER);
            class_3222 p = join("Miner" + i, hammer, 4000);
            class_1937 w = p.method_37908();
            // Each case's cube centre lies 10 blocks further along x, so its drops never mix with
            // an earlier case's.
            class_2338 c = new class_2338(4000 + 10 * i, 60, 5);
            for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) w.method_8652(c.method_10069(x, y, z), blocks[i].method_9564(), 3);
            // The +1, +1, +1 corner is replaced with a block that must survive the mining.
            w.method_8652(c.method_10069(1, 1, 1), class_2246.field_9987.method_9564(), 3);
            assertTrue(p.field_13974.method_14266(c));
            assertTrue(w.method_8320(c.method_10069(-1, -1, -1)).method_26215());
            assertTrue(w.method_8320(c.method_10069(1, 1, 1)).method_27852(class_2246.field_9987));
            List<class_1542> drops = w.method_8390(class_1542.class, new class_238(c).method_1014(1.5), d -> true);
            // Mining the centre clears everything but that corner, and 25 item entities lie near
            // the centre block, each holding at most 4 of the case's expected item.
            assertEquals(25, drops.size());
            int item = i;
            assertTrue(drops.stream().allMatch(d -> d.method_6983().method_31574(dropped[item]) && d.method_6983().method_7947() <= 4));
            int count = drops.stream().mapToInt(d -> d.method_6983().method_7947()).sum();
            // Only case 2 yields more than 25 items in total; the other cases yield exactly 25.
            assertTrue(i == 2 ? count > 25 : count == 25, "dropped " + count);
            Host.disconnect(p);
        }
    }

    @Test
    void pauldronsGiveTheirBonuses() throws Exception {
        class_3222 t = join("Titan", class_1799.field_8037, 5000), o = join("Others", class_1799.field_8037, 5100);
        AccessoriesCapability.equip(t, new class_1799(ModItems.TITAN_PAULDRON));
        for (class_1792 i : List.of(ModItems.STEEL_PAULDRON, ModItems.ELECTRIC_PAULDRON, ModItems.DRAGON_PAULDRON, ModItems.ROCK_PAULDRON)) AccessoriesCapability.equip(o, new class_1799(i));
        for (class_3222 p : List.of(t, o)) {
            // The titan pauldron alone and the other four together give the same three attribute
            // values.
            assertEquals(3.0, p.method_5996(class_5134.field_23724).method_6194());
            assertEquals(0.84, p.method_5996(class_5134.field_23719).method_6194(), 1e-9);
            assertEquals(5.0, p.method_5996(class_5134.field_23721).method_6194());
        }
        Host.tick(39);
        // Neither player has field_5917 after 39 ticks; by 119 ticks both do, and only the titan
        // wearer also has field_5926.
        assertFalse(t.method_6059(class_1294.field_5917) || o.method_6059(class_1294.field_5917));
        Host.tick(80);
        assertTrue(t.method_6059(class_1294.field_5926) && t.method_6059(class_1294.field_5917) && o.method_6059(class_1294.field_5917));
        assertFalse(o.method_6059(class_1294.field_5926));
        Host.disconnect(t);
        Host.disconnect(o);
    }

    @Test
    void distortionPortalGoesThereAndBack() throws Exception {
        class_3222 p = join("Portal", new class_1799(ModItems.DISTORTION_PORTAL), 6000);
        use(p);
        // The trip keeps x, y and z unchanged and lands in DIST.
        assertSame(Host.world(DIST), p.method_37908());
        assertEquals("(6000.5, 64.0, 0.5)", p.method_19538().toString());
        use(p);
        assertSame(Host.server().method_30002(), p.method_37908());
        // The way back lands at 0.5, 64, 0.5 in the main world, not at the starting point.
        assertEquals("(0.5, 64.0, 0.5)", p.method_19538().toString());
        // Once method_26284 has been given block 6100, 70, -20 in field_25179, the round trip ends
        // at that block's centre instead.
        p.method_26284(class_1937.field_25179, new class_2338(6100, 70, -20), 0, false, false);
        use(p);
        use(p);
        assertSame(Host.server().method_30002(), p.method_37908());
        assertEquals("(6100.5, 70.0, -19.5)", p.method_19538().toString());
        Host.disconnect(p);
    }

    @Test
    void azureFluteTakesThePlayerToTheHallAndArceusAppears() throws Exception {
        class_3222 p = join("Flute", new class_1799(ModItems.AZURE_FLUTE, 2), 7000);
        class_3218 hall = Host.world(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY), over = Host.server().method_30002();
        stand(hall, 5, 70, 5, "Arceus");
        use(p);
        assertSame(hall, p.method_37908());
        // Reaching the hall spends one of the two flutes and applies field_5919; using the flute
        // again inside the hall keeps the player there.
        assertEquals(1, p.method_6047().method_7947());
        assertTrue(p.method_6059(class_1294.field_5919));
        use(p);
        assertSame(hall, p.method_37908());
        Host.tick(1);
        // Arceus is checked only after a tick, 3.3 s of real time and 40 more ticks, and it
        // appears at level 90 on the named stand's position.
        Thread.sleep(3300);
        Host.tick(40);
        PokemonEntity arceus = pokemon(hall, "Arceus").get(0);
        assertEquals(90, arceus.getPokemon().getLevel());
        assertEquals("(5.0, 70.0, 5.0)", arceus.method_19538().toString());
        use(p);
        assertSame(over, p.method_37908());
        // Leaving returns the player to its joining spot without spending the last flute.
        assertEquals("(7000.5, 64.0, 0.5)", p.method_19538().toString());
        assertEquals(1, p.method_6047().method_7947());
        Host.tick(40);
        use(p);
        class_3222 c = join("Creative", new class_1799(ModItems.AZURE_FLUTE), 7100), n = join("Near", new class_1799(ModItems.AZURE_FLUTE), 7200);
        c.method_31549().field_7477 = true;
        use(c);
        use(n);
        assertSame(hall, c.method_37908());
        // With field_7477 set, c's flute is not spent.
        assertEquals(1, c.method_6047().method_7947());
        c.method_5814(100, 64, 0);
        CobblemonEvents.POKEMON_FAINTED.emit(new PokemonFaintedEvent(arceus.getPokemon()));
        // After the faint, p and n are in the main world, while c, moved away to 100, 64, 0, stays
        // in the hall.
        assertEquals(List.of(over, over, hall), List.of(p.method_37908(), n.method_37908(), c.method_37908()));
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(arceus.getPokemon(), p));
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(arceus.getPokemon(), c));
        // After the capture events, p is at its joining spot and c is back at its own, 7100.5, 64,
        // 0.5, though it was still in the hall.
        assertEquals("(7000.5, 64.0, 0.5)", p.method_19538().toString());
        assertEquals("(7100.5, 64.0, 0.5)", c.method_19538().toString());
        for (class_3222 x : List.of(p, c, n)) Host.disconnect(x);
    }
}
