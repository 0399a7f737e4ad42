package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

/**
 * Adds the stakes placed feature to every overworld biome.
 */
public class StakePlacement {

    public static void registerPlacements() {
        // field_13178 is the vegetal decoration step.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13178, ModPlacedFeatures.STAKE_PLACED_KEY);
        LegendaryMonuments.LOGGER.info("Added {} to overworld biomes", ModPlacedFeatures.STAKE_PLACED_KEY.method_29177());
    }
}
