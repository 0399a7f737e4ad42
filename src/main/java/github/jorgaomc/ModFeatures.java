package github.jorgaomc;

public class ModFeatures {
    /**
     * Only logs: each feature in the world package registers itself through its own register().
     */
    public static void registerFeatures() {
        LegendaryMonuments.LOGGER.info("Registering features for {}", "legendarymonuments");
    }
}
