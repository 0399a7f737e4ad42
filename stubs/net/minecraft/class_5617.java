// Stand-in for Minecraft's EntityRendererFactory (class_5617), intermediary names.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {  // Context
        private final class_5599 modelLoader = class_310.method_1551().method_31974();
        public class_630 method_32167(class_5601 layer) { return modelLoader.method_32072(layer); }  // getPart
    }
}
