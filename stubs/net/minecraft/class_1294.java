// Stand-in for Minecraft's StatusEffects (class_1294), intermediary names: the effects the mod names, registered
// under their game ids.
package net.minecraft;


public class class_1294 {
    public static final class_6880<class_1291> field_5909 = register("slowness");  // SLOWNESS
    public static final class_6880<class_1291> field_5917 = register("haste");  // HASTE
    public static final class_6880<class_1291> field_5919 = register("blindness");  // BLINDNESS
    public static final class_6880<class_1291> field_5926 = register("luck");  // LUCK

    private static class_6880<class_1291> register(String id) {  // register
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60654(id), new class_1291());
    }
}
