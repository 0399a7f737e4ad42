// Stand-in for Minecraft's LootPoolEntry (class_79), intermediary names.
package net.minecraft;

public abstract class class_79 {
    public abstract void generate(java.util.function.Consumer<class_1799> out);

    public abstract static class class_80<T extends class_80<T>> {  // Builder
        public abstract class_79 method_419();  // build
    }
}
