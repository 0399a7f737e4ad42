package github.jorgaomc.effect;

import github.jorgaomc.LegendaryMonuments;

public class ModEffects {
    /**
     * The mod has no status effects; this only logs.
     */
    public static void registerEffects() {
        LegendaryMonuments.LOGGER.info("Registering effects for {}", "legendarymonuments");
    }
}
