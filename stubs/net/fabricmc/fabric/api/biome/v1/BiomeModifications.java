// Stand-in for Fabric API's BiomeModifications: keeps each placed feature added to the selected biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private static final List<FeatureAddition> FEATURES = new ArrayList<>();

    private BiomeModifications() {}

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        // The addition is only recorded, and no biome changes; Fabric API instead adds the feature
        // to each matching biome as the server loads.
        FEATURES.add(new FeatureAddition(selector, step, placedFeatureKey));
    }

    public static List<FeatureAddition> getFeatures() {
        return Collections.unmodifiableList(FEATURES);
    }

    public record FeatureAddition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {}
}
