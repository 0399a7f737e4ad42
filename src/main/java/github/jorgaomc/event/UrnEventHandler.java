package github.jorgaomc.event;

import github.jorgaomc.LegendaryMonuments;

public class UrnEventHandler {
    /**
     * No urn behaviour is attached to any event; this only logs.
     */
    public static void register() {
        LegendaryMonuments.LOGGER.info("Registering urn event handler");
    }
}
