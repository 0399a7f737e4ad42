/*
 * Spawns named stand entities next to a connected player, ticks the server, and reads which mod
 * functions appear in the executed list. The tests check which marker names trigger which check
 * functions, that checks repeat on a 21-tick cycle, and that distance and exact naming limit them.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Host;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StructureCheckMixinTest {
    /**
     * Boots a fresh host and places the player at x, 64, 0, so each test runs far from the others.
     */
    static class_3222 join(String name, int x) throws Exception {
        Host.boot(Files.createTempDirectory("lm"));
        var player = Host.connect(name);
        player.method_5814(x, 64, 0);
        return player;
    }

    static List<String> pass(class_3222 player, int ticks, int dx, String... names) {
        var world = player.method_51469();
        var stands = new ArrayList<class_1531>();
        for (String name : names) {
            var stand = new class_1531(class_1299.field_6131, world);
            stand.method_5814(player.method_23317() + dx, 64, 0);
            if (!name.isEmpty()) stand.method_5665(class_2561.method_43470(name));
            world.method_8649(stand);
            stands.add(stand);
        }
        var executed = Host.server().method_3734().executed;
        int before = executed.size();
        Host.tick(ticks);
        stands.forEach(class_1297::method_31472);
        // Returns only the commands run during this pass, with the prefix stripped, so "function
        // legendarymonuments:checkhoopa" becomes "checkhoopa".
        return executed.subList(before, executed.size()).stream().map(e -> e.getValue().replace("function legendarymonuments:", "")).toList();
    }

    @Test
    void aPlayerNearAMarkerHasItsCheckRunOnceEvery21Ticks() throws Exception {
        var player = join("MarkerJoiner", -5000);
        // The first tick runs the check, the next 20 run none and the 22nd runs it again, which
        // makes one check per 21 ticks.
        assertEquals(List.of("checkhoopa"), pass(player, 1, 3, "hoopasummon"));
        assertEquals(List.of(), pass(player, 20, 3, "hoopasummon"));
        assertEquals(List.of("checkhoopa"), pass(player, 1, 3, "hoopasummon"));
        Host.disconnect(player);
    }

    @Test
    void eachMarkerSendsItsCheckAndTheSwordEndsThePass() throws Exception {
        var player = join("MarkerWalker", -6000);
        assertEquals(List.of("checkzamazenta", "checkkyurem", "checkreshiram", "checkzekrom", "checkregirock", "checkregice",
                "checkregisteel", "checkdragoeleki", "checkregigigas", "checkhoopa"),
                pass(player, 21, 14, "hoopasummon", "regigigassummon", "dragoelekisummon", "registeelsummon", "regicesummon",
                        "regirocksummon", "zekromsummon", "reshiramsummon", "kyuremsummon", "shieldmiddle"));
        // With both middles and a summon marker two blocks behind the player, only checkzacian
        // runs.
        assertEquals(List.of("checkzacian"), pass(player, 21, -2, "shieldmiddle", "swordmiddle", "hoopasummon"));
        // At 17 blocks away nothing runs, while markers 14 blocks away were found above.
        assertEquals(List.of(), pass(player, 21, 17, "swordmiddle", "hoopasummon"));
        // Names must match exactly: a capitalised name, an unnamed stand and plain "hoopa" trigger
        // nothing.
        assertEquals(List.of(), pass(player, 21, 1, "HoopaSummon", "", "hoopa"));
        Host.disconnect(player);
    }
}
