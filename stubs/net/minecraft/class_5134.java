// Stand-in for Minecraft's EntityAttributes (class_5134), intermediary names: the attributes the mod names,
// registered under their game ids with the game's defaults.
package net.minecraft;


public class class_5134 {
    public static final class_6880<class_1320> field_23719 = method_26871("generic.movement_speed", new class_1320("attribute.name.generic.movement_speed", 0.7));  // MOVEMENT_SPEED
    public static final class_6880<class_1320> field_23721 = method_26871("generic.attack_damage", new class_1320("attribute.name.generic.attack_damage", 2.0));  // ATTACK_DAMAGE
    public static final class_6880<class_1320> field_23722 = method_26871("generic.attack_knockback", new class_1320("attribute.name.generic.attack_knockback", 0.0));  // ATTACK_KNOCKBACK
    public static final class_6880<class_1320> field_23723 = method_26871("generic.attack_speed", new class_1320("attribute.name.generic.attack_speed", 4.0));  // ATTACK_SPEED
    public static final class_6880<class_1320> field_23724 = method_26871("generic.armor", new class_1320("attribute.name.generic.armor", 0.0));  // ARMOR

    private static class_6880<class_1320> method_26871(String id, class_1320 attribute) {  // register
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60654(id), attribute);
    }
}
