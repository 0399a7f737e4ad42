// Stand-in for Minecraft's BlockRotation (class_2470), intermediary names.
package net.minecraft;


public enum class_2470 {
    ;
    public class_2350 method_10503(class_2350 p0) { return null; }  // rotate
}
