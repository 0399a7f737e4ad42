package github.jorgaomc.component;

import github.jorgaomc.LegendaryMonuments;

public class ModDataComponentTypes {
    /**
     * The mod has no data component types; this only logs.
     */
    public static void registerComponentTypes() {
        LegendaryMonuments.LOGGER.info("Registering data component types for {}", "legendarymonuments");
    }
}
