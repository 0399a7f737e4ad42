package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * The Hall of Origin is the data pack's dimension file; this holds its world key. Callers compare
 * world keys with it by identity.
 */
public class HallOfOriginWorld {

    public static final class_5321<class_1937> HALL_OF_ORIGIN_WORLD_KEY = class_5321.method_29179(
            class_7924.field_41223, class_2960.method_60655(LegendaryMonuments.MOD_ID, "hall_of_origin"));

    public static void register() {
        LegendaryMonuments.LOGGER.info("Registering Hall of Origin: {}", HALL_OF_ORIGIN_WORLD_KEY.method_29177());
    }
}
