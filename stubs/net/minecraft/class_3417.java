// Stand-in for Minecraft's SoundEvents (class_3417), intermediary names.
package net.minecraft;


/**
 * Every field but field_15152 is null in this stub, whereas Minecraft registers a sound event for
 * each.
 */
public class class_3417 {
    public static final class_3414 field_14703 = null;
    public static final class_3414 field_14706 = null;
    public static final class_3414 field_14831 = null;
    public static final class_3414 field_14840 = null;
    public static final class_3414 field_14887 = null;
    public static final class_3414 field_14987 = null;
    public static final class_3414 field_15008 = null;
    public static final class_6880.class_6883<class_3414> field_15152 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60655("minecraft", "entity.generic.explode"), class_3414.method_47908(class_2960.method_60655("minecraft", "entity.generic.explode")));  // ENTITY_GENERIC_EXPLODE
    public static final class_3414 field_17484 = null;
    public static final class_3414 field_20678 = null;
}
