// Stand-in for Minecraft's Properties (class_2741), intermediary names.
package net.minecraft;


public class class_2741 {
    public static final class_2753 field_12481 = new class_2753("facing", java.util.List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));  // HORIZONTAL_FACING
    public static final class_2746 field_12484 = class_2746.method_11825("powered");  // POWERED
}
