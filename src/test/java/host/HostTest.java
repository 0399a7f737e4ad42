package host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.mixin.MapStateMixin;

import net.minecraft.class_1937;
import net.minecraft.class_22;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class HostTest {

    @Test
    void mapStateMixinInvokesAddDecoration() {
        class_22 state = new class_22(0, 0, (byte) 2, class_1937.field_25179);
        ((MapStateMixin) state).invokeAddDecoration(null, null, "structure_bell_tower", 10, 20, 180.0, class_2561.method_43470("Bell Tower"));
        assertTrue(state.decorations.containsKey("structure_bell_tower"));
    }
}
