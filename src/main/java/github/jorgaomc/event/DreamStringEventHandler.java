package github.jorgaomc.event;

import github.jorgaomc.LegendaryMonuments;

public class DreamStringEventHandler {
    /**
     * No dream string behaviour is attached to any event; this only logs.
     */
    public static void register() {
        LegendaryMonuments.LOGGER.info("Registering dream string event handler");
    }
}
