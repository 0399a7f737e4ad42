// Stand-in for Minecraft's VerticallyAttachableBlockItem (class_1827), intermediary names.
package net.minecraft;

public class class_1827 extends class_1747 {
    public class_1827(class_2248 p0, class_2248 p1, class_1792.class_1793 p2, class_2350 p3) { super(p0, p2); }
}
