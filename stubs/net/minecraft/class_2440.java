// Stand-in for Minecraft's PressurePlateBlock (class_2440), intermediary names.
package net.minecraft;

public class class_2440 extends class_2248 {
    public class_2440(class_8177 p0, class_4970.class_2251 p1) { super(p1); }
}
