// Stand-in for Minecraft's HangingSignItem (class_7707), intermediary names.
package net.minecraft;

public class class_7707 extends class_1827 {
    public class_7707(class_2248 p0, class_2248 p1, class_1792.class_1793 p2) { super(p0, p1, p2, class_2350.field_11036); }
}
