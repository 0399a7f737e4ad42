// Stand-in for Minecraft's WallTorchBlock (class_2555), intermediary names.
package net.minecraft;

public class class_2555 extends class_2527 {
    public class_2555(class_2400 p0, class_4970.class_2251 p1) { super(p0, p1); }
}
