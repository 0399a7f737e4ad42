package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.mixin.MapStateMixin;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_1531;
import net.minecraft.class_18;
import net.minecraft.class_2168;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.junit.jupiter.api.Test;

class HostTest {

    static class Counter extends class_18 {
        int value;

        @Override
        public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
            nbt.method_10569("value", value);
            return nbt;
        }

        static final class_18.class_8645<Counter> TYPE = new class_18.class_8645<>(Counter::new, (nbt, registries) -> {
            Counter counter = new Counter();
            counter.value = nbt.method_10550("value");
            return counter;
        }, null);
    }

    @Test
    void testsAndTheModLoadThroughTheWeavingLoader() {
        assertEquals(Weaver.class, getClass().getClassLoader().getClass());
        assertEquals(Weaver.class, class_3222.class.getClassLoader().getClass());
    }

    @Test
    void structureCheckMixinRunsOnPlayerTick() throws Exception {
        Host.boot(Files.createTempDirectory("host-test"));
        class_3222 player = Host.connect("MixinTester");
        class_3218 world = player.method_51469();
        class_2338 pos = player.method_24515();
        class_1531 stand = new class_1531(class_1299.field_6131, world);
        stand.method_5814(pos.method_10263() + 3, pos.method_10264(), pos.method_10260());
        stand.method_5665(class_2561.method_43470("hoopasummon"));
        world.method_8649(stand);

        List<Map.Entry<class_2168, String>> executed = Host.server().method_3734().executed;
        int before = executed.size();
        Host.tick(1);
        Host.disconnect(player);

        assertEquals(before + 1, executed.size());
        assertEquals("function legendarymonuments:checkhoopa", executed.get(before).getValue());
    }

    @Test
    void mapStateMixinInvokesAddDecoration() {
        class_22 state = new class_22(0, 0, (byte) 2, class_1937.field_25179);
        ((MapStateMixin) state).invokeAddDecoration(null, null, "structure_bell_tower", 10, 20, 180.0, class_2561.method_43470("Bell Tower"));
        assertTrue(state.decorations.containsKey("structure_bell_tower"));
    }

    @Test
    void dirtyStatesAreReadBackByTheNextServer() throws Exception {
        Host.boot(Files.createTempDirectory("host-test"));
        class_26 states = Host.server().method_30002().method_17983();
        Counter counter = states.method_17924(Counter.TYPE, "host_test_counter");
        counter.value = counter.value + 7;
        counter.method_80();
        int saved = counter.value;

        Host.stop();
        Host.start();

        Counter read = Host.server().method_30002().method_17983().method_17924(Counter.TYPE, "host_test_counter");
        assertEquals(saved, read.value);
    }
}
