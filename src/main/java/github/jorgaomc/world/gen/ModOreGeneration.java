package github.jorgaomc.world.gen;

import github.jorgaomc.LegendaryMonuments;

/**
 * The mod adds no ore to any biome; this only logs.
 */
public class ModOreGeneration {

    public static void generateOres() {
        LegendaryMonuments.LOGGER.info("No ores to generate for {}", LegendaryMonuments.MOD_ID);
    }
}
