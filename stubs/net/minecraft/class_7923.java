// Stand-in for Minecraft's Registries (class_7923), intermediary names: the static registries, filled as things register.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    static final Map<class_2960, class_2378<?>> ROOT = new HashMap<>();

    /**
     * These registries start empty, so a default id such as "air" only resolves once something
     * registers it, unlike the game's, which come filled with vanilla entries.
     */
    public static final class_7922<class_2248> field_41175 = defaulted("block", "air");  // BLOCK
    public static final class_7922<class_1792> field_41178 = defaulted("item", "air");  // ITEM
    public static final class_7922<class_1299<?>> field_41177 = defaulted("entity_type", "pig");  // ENTITY_TYPE
    public static final class_7922<class_3854> field_41194 = defaulted("villager_type", "plains");  // VILLAGER_TYPE
    public static final class_7922<class_3852> field_41195 = defaulted("villager_profession", "none");  // VILLAGER_PROFESSION
    public static final class_2378<class_4158> field_41128 = simple("point_of_interest_type");  // POINT_OF_INTEREST_TYPE
    public static final class_2378<class_3031<?>> field_41144 = simple("worldgen/feature");  // FEATURE
    public static final class_2378<class_7151<?>> field_41147 = simple("worldgen/structure_type");  // STRUCTURE_TYPE
    public static final class_2378<class_6798<?>> field_41148 = simple("worldgen/placement_modifier_type");  // PLACEMENT_MODIFIER_TYPE
    public static final class_2378<class_3828<?>> field_41161 = simple("worldgen/structure_processor");  // STRUCTURE_PROCESSOR
    public static final class_2378<class_3414> field_41172 = simple("sound_event");  // SOUND_EVENT
    public static final class_2378<class_1291> field_41174 = simple("mob_effect");  // STATUS_EFFECT
    public static final class_2378<class_2396<?>> field_41180 = simple("particle_type");  // PARTICLE_TYPE
    public static final class_2378<class_2591<?>> field_41181 = simple("block_entity_type");  // BLOCK_ENTITY_TYPE
    public static final class_2378<class_3917<?>> field_41187 = simple("menu");  // SCREEN_HANDLER
    public static final class_2378<class_1320> field_41190 = simple("attribute");  // ATTRIBUTE
    public static final class_2378<class_9428> field_50078 = simple("map_decoration_type");  // MAP_DECORATION_TYPE
    static { class_2378.method_10230(field_50078, class_2960.method_60654("monument"), new class_9428(class_2960.method_60654("monument"), true, -1, false, true)); }  // the vanilla icon the mod falls back to

    private static <T> class_2370<T> simple(String id) {
        class_2370<T> registry = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", id)));
        ROOT.put(registry.method_30517().method_29177(), registry);
        return registry;
    }

    private static <T> class_7922<T> defaulted(String id, String defaultId) {
        class_7922<T> registry = new class_7922<>(defaultId, class_5321.method_29180(class_2960.method_60655("minecraft", id)));
        ROOT.put(registry.method_30517().method_29177(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    static <E> class_2378<E> registryFor(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) ROOT.computeIfAbsent(key.method_29177(), id -> new class_2370<>((class_5321) key));
    }
}
