// Stand-in for Minecraft's WorldView (class_4538), intermediary names.
package net.minecraft;

public interface class_4538 extends class_1922 {
    class_5455 method_30349();  // getRegistryManager
    boolean method_8608();  // isClient
    default boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }  // isAir
}
