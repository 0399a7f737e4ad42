package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

/**
 * The mod's worlds are the data pack's dimension files; their keys live in the dimension package.
 */
public class ModDimensions {

    public static void initialize() {
        LegendaryMonuments.LOGGER.info("Registering dimensions for {}", LegendaryMonuments.MOD_ID);
    }
}
