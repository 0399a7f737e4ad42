// Stand-in for Minecraft's ButtonBlock (class_2269), intermediary names.
package net.minecraft;

public class class_2269 extends class_2248 {
    public class_2269(class_8177 p0, int p1, class_4970.class_2251 p2) { super(p2); }
}
