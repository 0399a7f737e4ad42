package github.jorgaomc.world;

import static org.junit.jupiter.api.Assertions.*;

import github.jorgaomc.ModBlocks;
import github.jorgaomc.world.processor.NetherOpenAreaProcessor;
import github.jorgaomc.world.worldgen.NetherOpenAreaPlacementModifier;
import host.Host;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    static final class_2680 STONE = class_2246.field_10340.method_9564();
    static class_3218 world;

    static class_2338 floor(int x) throws Exception {
        Host.boot(Files.createTempDirectory("lm"));
        world = Host.server().method_30002();
        class_2338 pos = new class_2338(x, 64, 9000);
        world.method_8652(pos.method_10074(), STONE, 3);
        return pos;
    }

    static int column(class_2338 pos, class_2248 block) {
        int n = 0;
        while (world.method_8320(pos.method_10086(n)).method_27852(block)) n++;
        return n;
    }

    @Test
    void aBoneMealedDistortionSaplingGrowsIntoADistortionTree() throws Exception {
        class_2338 pos = floor(0);
        class_3222 player = Host.connect("Gardener");
        world.method_8652(pos, ModBlocks.DISTORTION_SAPLING.method_9564(), 3);
        class_1799 meal = new class_1799(new class_1752(new class_1792.class_1793()), 64);
        player.method_6122(class_1268.field_5808, meal);
        for (int i = 0; i < 64 && world.method_8320(pos).method_27852(ModBlocks.DISTORTION_SAPLING); i++)
            player.field_13974.method_14262(player, world, meal, class_1268.field_5808, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
        Host.disconnect(player);
        int height = column(pos, ModBlocks.DISTORTION_LOG);
        assertTrue(height >= 4 && height <= 6);
        assertTrue(world.method_8320(pos.method_10086(height)).method_27852(ModBlocks.DISTORTION_LEAVES));
        assertTrue(meal.method_7947() < 64);
    }

    @Test
    void eachFeaturePlacesItsBlocksOnlyOnFreeSolidGround() throws Exception {
        Map<String, Set<class_2248>> placed = Map.of(
                "footprint", Set.of(ModBlocks.TERRAKION_FOOTPRINT, ModBlocks.COBALION_FOOTPRINT, ModBlocks.VIRIZION_FOOTPRINT),
                "stake", Set.of(ModBlocks.FIRESCOURGE_STAKE, ModBlocks.GRASSWITHER_STAKE, ModBlocks.ICEREND_STAKE, ModBlocks.GROUNDBLIGHT_STAKE),
                "cosmic_dust", Set.of(ModBlocks.COSMIC_DUST), "ilex_shrine", Set.of(ModBlocks.ILEX_SHRINE),
                "distortion_tree", Set.of(ModBlocks.DISTORTION_LOG), "mini_mountain", Set.of(class_2246.field_10340));
        int x = 100;
        for (Map.Entry<String, Set<class_2248>> e : placed.entrySet()) {
            class_2338 pos = floor(x += 20);
            class_2975<?, ?> feature = world.method_30349().method_30530(class_7924.field_41239).method_10223(class_2960.method_60655("legendarymonuments", e.getKey()));
            class_2338 high = pos.method_10086(100);
            assertFalse(feature.method_12862(world, null, world.field_9229, high), e.getKey());
            assertTrue(world.method_22347(high), e.getKey());
            assertTrue(feature.method_12862(world, null, world.field_9229, pos), e.getKey());
            assertTrue(e.getValue().contains(world.method_8320(pos).method_26204()), e.getKey());
            if (!e.getKey().equals("mini_mountain")) {
                assertFalse(feature.method_12862(world, null, world.field_9229, pos), e.getKey());
                continue;
            }
            int radius = column(pos, class_2246.field_10340);
            assertTrue(radius >= 3 && radius <= 5);
            assertEquals(STONE, world.method_8320(pos.method_10069(radius, 0, 0)));
            assertTrue(world.method_22347(pos.method_10069(radius + 1, 0, 0)));
        }
    }

    @Test
    void placedFeaturesJoinOverworldBiomesAndOnlyOpenSpotsAreKept() throws Exception {
        class_2338 pos = floor(400);
        for (class_5321<class_6796> key : List.of(ModPlacedFeatures.FOOTPRINT_PLACED_KEY, ModPlacedFeatures.STAKE_PLACED_KEY,
                ModPlacedFeatures.COSMIC_DUST_PLACED_KEY, ModPlacedFeatures.ILEX_SHRINE_PLACED_KEY)) {
            BiomeModifications.FeatureAddition added = BiomeModifications.getFeatures().stream().filter(a -> a.placedFeatureKey() == key).findFirst().orElseThrow();
            assertEquals(class_2893.class_2895.field_13178, added.step());
            assertTrue(added.selector().test(dimension -> dimension == class_5363.field_25412));
            assertFalse(added.selector().test(dimension -> false));
            assertNotNull(getClass().getResource("/data/legendarymonuments/worldgen/placed_feature/" + key.method_29177().method_12832() + ".json"));
        }
        class_5444 context = new class_5444(world, null, Optional.empty());
        NetherOpenAreaPlacementModifier modifier = NetherOpenAreaPlacementModifier.INSTANCE;
        assertEquals(List.of(pos), modifier.method_14452(context, world.field_9229, pos).toList());
        assertEquals(List.of(), modifier.method_14452(context, world.field_9229, pos.method_10074()).toList());
        assertEquals(List.of(), modifier.method_14452(context, world.field_9229, pos.method_10086(5)).toList());
        world.method_8652(pos.method_10084(), STONE, 3);
        assertEquals(List.of(), modifier.method_14452(context, world.field_9229, pos).toList());
        class_3499.class_3501 block = new class_3499.class_3501(pos, STONE, null);
        assertSame(block, NetherOpenAreaProcessor.INSTANCE.method_15110(world, pos, pos, block, block, null));
        class_3499.class_3501 buried = new class_3499.class_3501(pos.method_10084(), STONE, null);
        assertNull(NetherOpenAreaProcessor.INSTANCE.method_15110(world, pos, pos, buried, buried, null));
        assertSame(NetherOpenAreaPlacementModifier.TYPE, class_7923.field_41148.method_10223(class_2960.method_60655("legendarymonuments", "nether_open_area")));
        assertSame(NetherOpenAreaProcessor.TYPE, class_7923.field_41161.method_10223(class_2960.method_60655("legendarymonuments", "nether_open_area")));
    }
}
