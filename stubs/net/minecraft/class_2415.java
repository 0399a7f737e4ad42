// Stand-in for Minecraft's BlockMirror (class_2415), intermediary names.
package net.minecraft;


public enum class_2415 {
    ;
    public class_2470 method_10345(class_2350 p0) { return null; }  // getRotation
}
