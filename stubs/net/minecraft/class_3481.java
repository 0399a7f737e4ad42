// Stand-in for Minecraft's BlockTags (class_3481), intermediary names. GENERATED
package net.minecraft;


public class class_3481 {
    public static final class_6862<class_2248> field_33715 = null;
    public static final class_6862<class_2248> field_49927 = null;
    public class_3481() { }
}
