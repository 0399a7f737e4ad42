/*
 * Declares one map-decoration key per monument in namespace legendarymonuments, and registers a
 * class_9428 entry for each of them when registerMapDecorations is called. The key constants are
 * built during class initialization by the private helper, in the order written. Registration then
 * reads each key's identifier and pairs it with a new class_9428 that carries the same identifier
 * and identical other arguments. The constants are usable as soon as the class loads, but entries
 * under them exist in class_7923.field_50078 only after registerMapDecorations runs.
 */
package github.jorgaomc.registry;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9428;

public class ModMapDecorations {
    /**
     * Despite its name, this only creates a key in registry class_7924.field_50082 and registers
     * nothing. For example, register("sword") yields a key whose identifier is
     * legendarymonuments:sword.
     */
    private static class_5321<class_9428> register(String name) {
        return class_5321.method_29179(
            class_7924.field_50082,
            class_2960.method_60655("legendarymonuments", name)
        );
    }

    /**
     * All 17 keys are built top to bottom when the class first loads. Each path string here is
     * typed again in registerMapDecorations, so the two copies must stay identical.
     */
    public static final class_5321<class_9428> BELL_TOWER = ModMapDecorations.register("bell_tower");
    public static final class_5321<class_9428> HOOPA_PYRAMID = ModMapDecorations.register("hoopa_pyramid");
    public static final class_5321<class_9428> ETERNATUS_COCOON = ModMapDecorations.register("eternatus_cocoon");
    public static final class_5321<class_9428> LUGIA_TEMPLE = ModMapDecorations.register("lugia_temple");
    /**
     * The path kyuremcave has no underscore, unlike most names here, and MapInitializer matches
     * the same spelling.
     */
    public static final class_5321<class_9428> KYUREMCAVE = ModMapDecorations.register("kyuremcave");
    public static final class_5321<class_9428> REGICE_TEMPLE = ModMapDecorations.register("regice_temple");
    public static final class_5321<class_9428> REGIROCK_TEMPLE = ModMapDecorations.register("regirock_temple");
    public static final class_5321<class_9428> REGISTEEL_TEMPLE = ModMapDecorations.register("registeel_temple");
    public static final class_5321<class_9428> REGIGIGAS_TEMPLE = ModMapDecorations.register("regigigas_temple");
    public static final class_5321<class_9428> DRAGONSPIRALTOWER = ModMapDecorations.register("dragonspiraltower");
    public static final class_5321<class_9428> SWORD = ModMapDecorations.register("sword");
    public static final class_5321<class_9428> SHIELD = ModMapDecorations.register("shield");
    public static final class_5321<class_9428> DRAGOELEKI_TEMPLE = ModMapDecorations.register("dragoeleki_temple");
    public static final class_5321<class_9428> DYNA_TREE = ModMapDecorations.register("dyna_tree");
    public static final class_5321<class_9428> SOUTHERN_ISLAND = ModMapDecorations.register("southern_island");
    public static final class_5321<class_9428> HEATRAN_CAVE = ModMapDecorations.register("heatran_cave");
    public static final class_5321<class_9428> BURNED_TOWER = ModMapDecorations.register("burned_tower");

    /**
     * Each call adds all 17 entries, one per constant above, under that constant's identifier
     * taken via method_29177.
     */
    public static void registerMapDecorations() {
        // The identifier inside class_9428 repeats the key's path. If the two ever differ, the
        // entry is stored under the key's identifier but carries the other one. Every entry passes
        // the same true, -1, false, false, so entries differ only by identifier.
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.BELL_TOWER.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "bell_tower"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.HOOPA_PYRAMID.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "hoopa_pyramid"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.ETERNATUS_COCOON.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "eternatus_cocoon"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.LUGIA_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "lugia_temple"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.KYUREMCAVE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "kyuremcave"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.REGICE_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "regice_temple"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.REGIROCK_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "regirock_temple"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.REGISTEEL_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "registeel_temple"), true, -1, false, false)
        );

        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.REGIGIGAS_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "regigigas_temple"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.DRAGONSPIRALTOWER.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "dragonspiraltower"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.SWORD.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "sword"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.SHIELD.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "shield"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.DRAGOELEKI_TEMPLE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "dragoeleki_temple"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.DYNA_TREE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "dyna_tree"), true, -1, false, false)
        );
        // MapInitializer also checks legendarymonuments:southern_island directly, but it does so
        // in the structure registry class_7924.field_41246, not in this one.
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.SOUTHERN_ISLAND.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "southern_island"), true, -1, false, false)
        );
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.HEATRAN_CAVE.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "heatran_cave"), true, -1, false, false)
        );
        // Adding a monument needs both a constant above and a block like this one; a constant with
        // no block here has a key but no registered entry.
        class_2378.method_10230(
            class_7923.field_50078,
            ModMapDecorations.BURNED_TOWER.method_29177(),
            new class_9428(class_2960.method_60655("legendarymonuments", "burned_tower"), true, -1, false, false)
        );
    }
}
