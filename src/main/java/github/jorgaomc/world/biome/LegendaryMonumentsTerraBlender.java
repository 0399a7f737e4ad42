/*
 * Hooks into TerraBlender's initialization callback to register one overworld region, keyed
 * legendarymonuments:overworld with weight 3, whose biome list maps three climate parameter points
 * to the single CHERRY_PLAINS key. TerraBlender calls onTerraBlenderInitialized; the method logs,
 * registers the anonymous Region, then logs again. The region's addBiomes override passes each
 * point and key pair to the mapper consumer it receives, and the shared key constant means the
 * biome id is set in one place.
 */
package github.jorgaomc.world.biome;

import com.mojang.datafixers.util.Pair;

import github.jorgaomc.LegendaryMonuments;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_7924;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

/**
 * Registers Legendary Monuments biomes into the Overworld via TerraBlender.
 *
 * <p>Current biomes:</p>
 * <ul>
 *   <li>{@link #CHERRY_PLAINS}</li>
 * </ul>
 */
public class LegendaryMonumentsTerraBlender implements TerraBlenderApi {

    // ── Biome keys ────────────────────────────────────────────────────────────

    public static final class_5321<class_1959> CHERRY_PLAINS =
            class_5321.method_29179(class_7924.field_41236,
                    class_2960.method_60655("legendarymonuments", "cherry_plains"));

    // ── TerraBlender initialization ───────────────────────────────────────────

    @Override
    public void onTerraBlenderInitialized() {
        // Written before Regions.register so that, if registration throws, the log shows the start
        // message with no matching completion line.
        LegendaryMonuments.LOGGER.info(
                "[TerraBlender] Initializing biome injections for {}...", "legendarymonuments");

        // The region is an anonymous subclass so that its biome points live in the addBiomes
        // override rather than being passed to the constructor.
        Regions.register(new Region(
                class_2960.method_60655("legendarymonuments", "overworld"),
                RegionType.OVERWORLD,
                3   // relative frequency weighting vs other TerraBlender regions
        ) {
            // The registry argument is unused; each addBiome call hands one pair to mapper. The
            // three points overlap, for example temperature 0.3, humidity 0, continentalness 0.6,
            // erosion -0.5 and weirdness 0 fall inside all three, which causes no conflict because
            // every point yields the same biome. Depth is pinned to 0..0 in each.
            @Override
            public void addBiomes(
                    class_2378<class_1959> registry,
                    Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {

                // ── Cherry Plains ──────────────────────────────────────────
                // Three overlapping surface-level climate niches, all mapped
                // to the same biome.
                addBiome(mapper, class_6544.method_38118(
                        class_6544.class_6546.method_38121(-0.2f, 0.5f),   // temperature
                        class_6544.class_6546.method_38121(-0.4f, 0.4f),   // humidity
                        class_6544.class_6546.method_38121(0.35f, 1.0f),   // continentalness
                        class_6544.class_6546.method_38121(-0.8f, -0.3f),  // erosion
                        class_6544.class_6546.method_38121(0.0f, 0.0f),    // depth (surface)
                        class_6544.class_6546.method_38121(-0.3f, 0.3f),   // weirdness
                        0.0f                                                // offset
                ), CHERRY_PLAINS);

                // Compared with the first point this one widens humidity to ±0.5, weirdness to
                // ±0.4 and shifts erosion up to -0.25, while narrowing continentalness to
                // 0.4..0.9.
                addBiome(mapper, class_6544.method_38118(
                        class_6544.class_6546.method_38121(-0.1f, 0.6f),   // temperature
                        class_6544.class_6546.method_38121(-0.5f, 0.5f),   // humidity
                        class_6544.class_6546.method_38121(0.4f, 0.9f),    // continentalness
                        class_6544.class_6546.method_38121(-0.75f, -0.25f), // erosion
                        class_6544.class_6546.method_38121(0.0f, 0.0f),    // depth (surface)
                        class_6544.class_6546.method_38121(-0.4f, 0.4f),   // weirdness
                        0.0f                                                // offset
                ), CHERRY_PLAINS);

                // This point reaches the warmest and most humid values, with temperature up to
                // 0.7, humidity up to 0.6 and weirdness ±0.5, but requires continentalness of at
                // least 0.5.
                addBiome(mapper, class_6544.method_38118(
                        class_6544.class_6546.method_38121(0.0f, 0.7f),    // temperature
                        class_6544.class_6546.method_38121(-0.3f, 0.6f),   // humidity
                        class_6544.class_6546.method_38121(0.5f, 1.0f),    // continentalness
                        class_6544.class_6546.method_38121(-0.7f, -0.2f),  // erosion
                        class_6544.class_6546.method_38121(0.0f, 0.0f),    // depth (surface)
                        class_6544.class_6546.method_38121(-0.5f, 0.5f),   // weirdness
                        0.0f                                                // offset
                ), CHERRY_PLAINS);
            }
        });

        // Reached only when Regions.register returns without throwing.
        LegendaryMonuments.LOGGER.info(
                "[TerraBlender] Biome injection complete for {}.", "legendarymonuments");
    }
}
