/*
 * Builds one key per placed feature from a name under the mod id. The four placement classes pass
 * these keys to Fabric's biome modification. A name here therefore has to match a placed feature
 * file the data pack ships, or the biome addition points at nothing. registerPlacedFeatures only
 * logs; loading the class is what creates the keys.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

/**
 * Keys of the placed features the data pack ships (data/legendarymonuments/worldgen/placed_feature).
 */
public class ModPlacedFeatures {

    public static final class_5321<class_6796> FOOTPRINT_PLACED_KEY = registerKey("footprint");
    public static final class_5321<class_6796> ILEX_SHRINE_PLACED_KEY = registerKey("ilex_shrine");
    public static final class_5321<class_6796> STAKE_PLACED_KEY = registerKey("stake");
    public static final class_5321<class_6796> COSMIC_DUST_PLACED_KEY = registerKey("cosmic_dust");

    /**
     * Each name becomes the mod id plus that name; for example, footprint becomes
     * legendarymonuments:footprint when the mod id is that value.
     */
    private static class_5321<class_6796> registerKey(String name) {
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(LegendaryMonuments.MOD_ID, name));
    }

    public static void registerPlacedFeatures() {
        LegendaryMonuments.LOGGER.info("Registering placed features for {}", LegendaryMonuments.MOD_ID);
    }
}
