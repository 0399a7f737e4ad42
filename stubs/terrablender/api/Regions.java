// Stand-in for TerraBlender's Regions: keeps the registered regions and builds their biome points when the overworld is made.
package terrablender.api;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public final class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();

    private Regions() {}

    public static void register(Region region) {
        REGIONS.add(region);
    }

    /**
     * Host hook: when the overworld is made, every registered overworld region adds its biomes.
     * Returns the climate points and biome keys they added, in order.
     */
    public static List<Pair<class_6544.class_4762, class_5321<class_1959>>> addOverworldBiomes(
            class_2378<class_1959> biomeRegistry) {
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> points = new ArrayList<>();
        for (Region region : REGIONS) {
            if (region.getType() == RegionType.OVERWORLD) {
                region.addBiomes(biomeRegistry, points::add);
            }
        }
        return points;
    }
}
