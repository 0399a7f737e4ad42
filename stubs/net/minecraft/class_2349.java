// Stand-in for Minecraft's FenceGateBlock (class_2349), intermediary names.
package net.minecraft;

public class class_2349 extends class_2248 {
    public class_2349(class_4719 p0, class_4970.class_2251 p1) { super(p1); }
}
