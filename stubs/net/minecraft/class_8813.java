// Stand-in for Minecraft's SaplingGenerator (class_8813), intermediary names: grows its regular tree from the world's configured features.
package net.minecraft;

import java.util.Optional;

public final class class_8813 {
    private final Optional<class_5321<class_2975<?, ?>>> field_46525;  // regularVariant

    public class_8813(String p0, Optional<class_5321<class_2975<?, ?>>> p1, Optional<class_5321<class_2975<?, ?>>> p2, Optional<class_5321<class_2975<?, ?>>> p3) { this.field_46525 = p2; }

    /** The sapling gives way to the tree; it comes back when the tree cannot grow there. */
    public boolean method_54085(class_3218 world, class_2794 generator, class_2338 pos, class_2680 state, class_5819 random) {  // generate
        class_2975<?, ?> tree = field_46525.flatMap(world.method_30349().method_30530(class_7924.field_41239)::method_40264).map(class_6880::comp_349).orElse(null);
        if (tree == null) return false;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (tree.method_12862(world, generator, random, pos)) return true;
        world.method_8652(pos, state, 4);
        return false;
    }
}
