// Stand-in for Minecraft's BlockEntityType (class_2591), intermediary names: makes its block entity for the blocks it serves.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }

    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); }  // instantiate

    public static class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;
        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(factory, Set.of(blocks)); }  // create
        /**
         * build drops its data-fixer type argument, which Minecraft's builder passes on to the
         * type it makes.
         */
        public class_2591<T> method_11034(Object type) { return new class_2591<>(factory, blocks); }  // build
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
