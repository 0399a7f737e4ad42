// Stand-in for Minecraft's SignItem (class_1822), intermediary names.
package net.minecraft;

public class class_1822 extends class_1827 {
    public class_1822(class_1792.class_1793 p0, class_2248 p1, class_2248 p2) { super(p1, p2, p0, class_2350.field_11033); }
}
