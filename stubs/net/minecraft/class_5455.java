// Stand-in for Minecraft's DynamicRegistryManager (class_5455), intermediary names: every registry by its key,
// the static ones and, made on first use, the data-driven ones.
package net.minecraft;

public class class_5455 implements class_7225.class_7874 {
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return class_7923.registryFor(key); }  // get
}
