// Stand-in for Minecraft's DamageSources (class_8109), intermediary names: makes the damage sources the mod deals.
package net.minecraft;


public class class_8109 {
    public class_1282 method_48802(class_1657 p0) { return new class_1282("player", p0); }  // playerAttack
}
