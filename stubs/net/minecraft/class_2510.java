// Stand-in for Minecraft's StairsBlock (class_2510), intermediary names.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510(class_2680 p0, class_4970.class_2251 p1) { super(p1); }
}
