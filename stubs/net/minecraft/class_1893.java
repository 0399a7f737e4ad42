// Stand-in for Minecraft's Enchantments (class_1893), intermediary names. GENERATED
package net.minecraft;


public class class_1893 {
    public static final class_5321<class_1887> field_9099 = null;
    public static final class_5321<class_1887> field_9101 = null;
    public static final class_5321<class_1887> field_9110 = null;
    public static final class_5321<class_1887> field_9112 = null;
    public static final class_5321<class_1887> field_9118 = null;
    public static final class_5321<class_1887> field_9119 = null;
    public static final class_5321<class_1887> field_9123 = null;
    public static final class_5321<class_1887> field_9124 = null;
    public static final class_5321<class_1887> field_9130 = null;
    public static final class_5321<class_1887> field_9131 = null;
    public class_1893() { }
}
