// Stand-in for Minecraft's DamageSource (class_1282), intermediary names: what dealt a hit, and who.
package net.minecraft;


public class class_1282 {
    private final String type;
    private final class_1297 field_42292;  // attacker

    public class_1282(String type, class_1297 attacker) { this.type = type; this.field_42292 = attacker; }
}
