// Stand-in for Minecraft's Items (class_1802), intermediary names: the vanilla items the mod names, registered
// under their game ids.
package net.minecraft;

/**
 * Only the items listed here are registered in this stub, so any other vanilla id finds no item.
 * The game registers every vanilla item.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register("air");  // AIR
    public static final class_1792 field_8204 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("filled_map"), new class_1806(new class_1792.class_1793()));  // FILLED_MAP
    public static final class_1792 field_16998 = register("sweet_berries");  // SWEET_BERRIES
    public static final class_1792 field_27022 = register("amethyst_shard");  // AMETHYST_SHARD
    public static final class_1792 field_28354 = register("axolotl_bucket");  // AXOLOTL_BUCKET
    public static final class_1792 field_28659 = register("glow_berries");  // GLOW_BERRIES
    public static final class_1792 field_33400 = register("raw_iron");  // RAW_IRON
    public static final class_1792 field_33401 = register("raw_copper");  // RAW_COPPER
    public static final class_1792 field_33402 = register("raw_gold");  // RAW_GOLD
    public static final class_1792 field_42688 = register("cherry_sapling");  // CHERRY_SAPLING
    public static final class_1792 field_47315 = register("trial_key");  // TRIAL_KEY
    public static final class_1792 field_8056 = register("end_rod");  // END_ROD
    public static final class_1792 field_8155 = register("quartz");  // QUARTZ
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1));  // TOTEM_OF_UNDYING
    public static final class_1792 field_8477 = register("diamond");  // DIAMOND
    public static final class_1792 field_8601 = register("glowstone_dust");  // GLOWSTONE_DUST
    public static final class_1792 field_8620 = register("iron_ingot");  // IRON_INGOT
    public static final class_1792 field_8687 = register("emerald");  // EMERALD
    public static final class_1792 field_8711 = register("fermented_spider_eye");  // FERMENTED_SPIDER_EYE
    public static final class_1792 field_20391 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("stone"), new class_1747(class_2246.field_10340, new class_1792.class_1793()));  // STONE
    public static final class_1792 field_20412 = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("cobblestone"), new class_1747(class_2246.field_10445, new class_1792.class_1793()));  // COBBLESTONE
    public static final class_1792 field_8713 = register("coal");  // COAL
    public static final class_1792 field_8725 = register("redstone");  // REDSTONE
    public static final class_1792 field_8759 = register("lapis_lazuli");  // LAPIS_LAZULI

    private static class_1792 register(String id) { return register(id, new class_1792.class_1793()); }

    private static class_1792 register(String id, class_1792.class_1793 settings) {  // register
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(settings));
    }
}
