// Stand-in for Minecraft's RegistryKeys (class_7924), intermediary names.
package net.minecraft;

public class class_7924 {
    /**
     * Same id as DIMENSION, so registryFor gives both keys one registry object.
     */
    public static final class_5321<class_2378<class_1937>> field_41223 = key("dimension");  // WORLD
    public static final class_5321<class_2378<class_5363>> field_41224 = key("dimension");  // DIMENSION
    public static final class_5321<class_2378<class_1959>> field_41236 = key("worldgen/biome");  // BIOME
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = key("worldgen/configured_feature");  // CONFIGURED_FEATURE
    public static final class_5321<class_2378<class_6796>> field_41245 = key("worldgen/placed_feature");  // PLACED_FEATURE
    public static final class_5321<class_2378<class_3195>> field_41246 = key("worldgen/structure");  // STRUCTURE
    public static final class_5321<class_2378<class_7059>> field_41248 = key("worldgen/structure_set");  // STRUCTURE_SET
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");  // BLOCK
    public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");  // ENCHANTMENT
    public static final class_5321<class_2378<class_9428>> field_50082 = key("map_decoration_type");  // MAP_DECORATION_TYPE

    private static <T> class_5321<class_2378<T>> key(String id) { return class_5321.method_29180(class_2960.method_60655("minecraft", id)); }
}
