// Stand-in for Minecraft's WallSignBlock (class_2551), intermediary names.
package net.minecraft;

public class class_2551 extends class_2237 {
    public class_2551(class_4719 p0, class_4970.class_2251 p1) { super(p1); }
}
