// Stand-in for Minecraft's TransparentBlock (class_8923), intermediary names.
package net.minecraft;

public class class_8923 extends class_2248 {
    public class_8923(class_4970.class_2251 p0) { super(p0); }
}
