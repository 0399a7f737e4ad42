// Stand-in for Minecraft's BlockTags (class_3481), intermediary names: the block tags the mod names, with the vanilla data pack's lists for the blocks registered here.
package net.minecraft;


public class class_3481 {
    public static final class_6862<class_2248> field_33715 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("mineable/pickaxe"));  // PICKAXE_MINEABLE
    public static final class_6862<class_2248> field_49927 = null;
    static final java.util.Map<class_6862<class_2248>, java.util.Set<class_2248>> ENTRIES = java.util.Map.of(field_33715, java.util.Set.of(class_2246.field_10340, class_2246.field_10445, class_2246.field_10418));
}
