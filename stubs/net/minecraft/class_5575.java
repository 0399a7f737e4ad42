// Stand-in for Minecraft's TypeFilter (class_5575), intermediary names.
package net.minecraft;

public interface class_5575<B, T extends B> {
    T method_31796(B obj);  // downcast
}
