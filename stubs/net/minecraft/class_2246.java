// Stand-in for Minecraft's Blocks (class_2246), intermediary names: the vanilla blocks the mod names, registered
// under their game ids.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634().method_51371());  // AIR
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637().method_9629(1.5F, 6.0F));  // STONE
    public static final class_2248 field_10445 = register("cobblestone", class_4970.class_2251.method_9637().method_9629(2.0F, 6.0F));  // COBBLESTONE
    public static final class_2248 field_10418 = register("coal_ore", class_4970.class_2251.method_9637().method_9629(3.0F, 3.0F));  // COAL_ORE
    public static final class_2248 field_9987 = register("bedrock", class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F));  // BEDROCK

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), new class_2248(settings));
    }
}
