// Stand-in for Minecraft's DoorBlock (class_2323), intermediary names.
package net.minecraft;

public class class_2323 extends class_2248 {
    public class_2323(class_8177 p0, class_4970.class_2251 p1) { super(p1); }
}
