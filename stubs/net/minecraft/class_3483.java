// Stand-in for Minecraft's EntityTypeTags (class_3483), intermediary names.
package net.minecraft;


public class class_3483 {
    public static final class_6862<class_1299<?>> field_46232 = null;
    public static final class_6862<class_1299<?>> field_48289 = null;
}
