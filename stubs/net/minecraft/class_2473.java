// Stand-in for Minecraft's SaplingBlock (class_2473), intermediary names.
package net.minecraft;

public class class_2473 extends class_2248 {
    public class_2473(class_8813 p0, class_4970.class_2251 p1) { super(p1); }
}
