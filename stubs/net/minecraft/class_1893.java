// Stand-in for Minecraft's Enchantments (class_1893), intermediary names: the keys of the vanilla enchantments the mod names, each registered as the vanilla data pack does.
package net.minecraft;


public class class_1893 {
    public static final class_5321<class_1887> field_9099 = method_60183("silk_touch");  // SILK_TOUCH
    public static final class_5321<class_1887> field_9101 = method_60183("mending");  // MENDING
    public static final class_5321<class_1887> field_9110 = method_60183("looting");  // LOOTING
    public static final class_5321<class_1887> field_9112 = method_60183("bane_of_arthropods");  // BANE_OF_ARTHROPODS
    public static final class_5321<class_1887> field_9118 = method_60183("sharpness");  // SHARPNESS
    public static final class_5321<class_1887> field_9119 = method_60183("unbreaking");  // UNBREAKING
    public static final class_5321<class_1887> field_9123 = method_60183("smite");  // SMITE
    public static final class_5321<class_1887> field_9124 = method_60183("fire_aspect");  // FIRE_ASPECT
    public static final class_5321<class_1887> field_9130 = method_60183("fortune");  // FORTUNE
    public static final class_5321<class_1887> field_9131 = method_60183("efficiency");  // EFFICIENCY

    private static class_5321<class_1887> method_60183(String id) {  // of
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id));
        class_2378.method_39197(class_7923.registryFor(class_7924.field_41265), key, new class_1887());
        return key;
    }
}
