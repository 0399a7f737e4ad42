// Stand-in for Minecraft's TorchBlock (class_2527), intermediary names.
package net.minecraft;

public class class_2527 extends class_2248 {
    public class_2527(class_2400 p0, class_4970.class_2251 p1) { super(p1); }
}
