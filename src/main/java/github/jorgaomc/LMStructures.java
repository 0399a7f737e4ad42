/*
 * Registers four structure types, each under the legendarymonuments namespace in
 * class_7923.field_41147 with its class's static CODEC, and keeps the returned class_7151 handles
 * in public static fields. After the four registrations it calls
 * SouthernIslandStructure.registerForMaps.
 */
package github.jorgaomc;

import github.jorgaomc.structures.EternatusCocoonStructure;
import github.jorgaomc.structures.ExtendedJigsawStructure;
import github.jorgaomc.structures.HoopaPyramidStructure;
import github.jorgaomc.structures.SouthernIslandStructure;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/**
 * The type fields stay null until registerStructureTypes has run, so any code reading them must
 * run after that call.
 */
public class LMStructures {
    // Structure types
    public static class_7151<HoopaPyramidStructure> HOOPA_PYRAMID;
    public static class_7151<EternatusCocoonStructure> ETERNATUS_COCOON;
    public static class_7151<SouthernIslandStructure> SOUTHERN_ISLAND;
    public static class_7151<ExtendedJigsawStructure> EXTENDED_JIGSAW;

    /**
     * Each supplier only hands back the structure class's existing CODEC. registerForMaps comes
     * last, after all four types are registered and stored in their fields.
     */
    public static void registerStructureTypes() {
        // Register Hoopa Pyramid structure
        HOOPA_PYRAMID = class_2378.method_10230(class_7923.field_41147,
                class_2960.method_60655("legendarymonuments", "hoopa_pyramid"),
                () -> HoopaPyramidStructure.CODEC);

        // Register Eternatus Cocoon structure
        ETERNATUS_COCOON = class_2378.method_10230(class_7923.field_41147,
                class_2960.method_60655("legendarymonuments", "eternatus_cocoon"),
                () -> EternatusCocoonStructure.CODEC);

        // Register Southern Island structure
        SOUTHERN_ISLAND = class_2378.method_10230(class_7923.field_41147,
                class_2960.method_60655("legendarymonuments", "southern_island"),
                () -> SouthernIslandStructure.CODEC);

        // Register Extended Jigsaw structure
        EXTENDED_JIGSAW = class_2378.method_10230(class_7923.field_41147,
                class_2960.method_60655("legendarymonuments", "extended_jigsaw"),
                () -> ExtendedJigsawStructure.CODEC);

        LegendaryMonuments.LOGGER.info("Registering structures for map discovery");
        SouthernIslandStructure.registerForMaps();
    }
}
