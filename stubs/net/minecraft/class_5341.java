// Stand-in for Minecraft's LootCondition (class_5341), intermediary names.
package net.minecraft;

public interface class_5341 extends java.util.function.Predicate<class_5819> {
    interface class_210 {  // Builder
        class_5341 build();
    }
}
