// Stand-in for Minecraft's ToolItem (class_1831), intermediary names.
package net.minecraft;


public class class_1831 extends class_1792 {
    public class_1831(class_1792.class_1793 p0) { super(p0); }
}
