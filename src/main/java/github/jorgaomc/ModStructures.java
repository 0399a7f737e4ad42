/*
 * Builds one structure registry key per monument id in the "legendarymonuments" namespace and
 * records each key in a shared list as the static fields initialize. Once the class is loaded, the
 * list holds all fifteen keys in declaration order. Other code reads the list through
 * getAllStructureKeys, and registerStructures only logs its size.
 */
package github.jorgaomc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModStructures {

    // Must be initialized before the keys below, which add themselves to it
    private static final List<class_5321<class_3195>> ALL_STRUCTURE_KEYS = new ArrayList<>();

    /**
     * Each id must match the structure's resource name exactly, including forms without
     * underscores such as "kyuremcave" and "dragonspiraltower". A repeated id would be added to
     * the list twice, since nothing checks for duplicates.
     */
    public static final class_5321<class_3195> BELL_TOWER = registerStructure("bell_tower");
    public static final class_5321<class_3195> HOOPA_PYRAMID = registerStructure("hoopa_pyramid");
    public static final class_5321<class_3195> ETERNATUS_COCOON = registerStructure("eternatus_cocoon");
    public static final class_5321<class_3195> LUGIA_TEMPLE = registerStructure("lugia_temple");
    public static final class_5321<class_3195> KYUREM_CAVE = registerStructure("kyuremcave");
    public static final class_5321<class_3195> REGICE_TEMPLE = registerStructure("regice_temple");
    public static final class_5321<class_3195> REGIROCK_TEMPLE = registerStructure("regirock_temple");
    public static final class_5321<class_3195> REGISTEEL_TEMPLE = registerStructure("registeel_temple");
    public static final class_5321<class_3195> REGIGIGAS_TEMPLE = registerStructure("regigigas_temple");
    public static final class_5321<class_3195> DRAGONSPIRAL_TOWER = registerStructure("dragonspiraltower");
    public static final class_5321<class_3195> SWORD = registerStructure("sword");
    public static final class_5321<class_3195> SHIELD = registerStructure("shield");
    public static final class_5321<class_3195> DRAGOELEKI_TEMPLE = registerStructure("dragoeleki_temple");
    public static final class_5321<class_3195> DYNA_TREE = registerStructure("dyna_tree");
    public static final class_5321<class_3195> SOUTHERN_ISLAND = registerStructure("southern_island");

    private static class_5321<class_3195> registerStructure(String id) {
        class_5321<class_3195> key = class_5321.method_29179(
                class_7924.field_41246,
                class_2960.method_60655("legendarymonuments", id)
        );
        ALL_STRUCTURE_KEYS.add(key);
        return key;
    }

    /**
     * Returns the backing list itself, not a copy, so a change made by any caller is seen by every
     * later reader.
     */
    public static List<class_5321<class_3195>> getAllStructureKeys() {
        return ALL_STRUCTURE_KEYS;
    }

    /**
     * Calling this static method initializes the class first, so every key already exists when the
     * log reports 15.
     */
    public static void registerStructures() {
        LegendaryMonuments.LOGGER.info("Registering {} structure keys for Legendary Monuments", ALL_STRUCTURE_KEYS.size());
    }
}
