/*
 * Boots a server world through Host and checks the mod's generation code in it: a bone-mealed
 * sapling, each configured feature, four biome-modification entries, and the open-area placement
 * modifier and structure processor. floor makes a spot of air resting on one stone block and
 * replaces the shared world w on each call; column then counts a vertical run of one block in that
 * same world.
 */
package github.jorgaomc.world;

import static org.junit.jupiter.api.Assertions.*;

import github.jorgaomc.ModBlocks;
import github.jorgaomc.world.processor.NetherOpenAreaProcessor;
import github.jorgaomc.world.worldgen.NetherOpenAreaPlacementModifier;
import host.Host;
import java.nio.file.Files;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    static final class_2680 STONE = class_2246.field_10340.method_9564();
    static class_3218 w;

    static class_2338 floor(int x) throws Exception {
        w = Host.boot(Files.createTempDirectory("lm")).method_30002();
        var pos = new class_2338(x, 64, 9000);
        w.method_8652(pos.method_10074(), STONE, 3);
        return pos;
    }

    static int column(class_2338 pos, class_2248 block) {
        // Counts upward from pos while the block matches: logs at pos to pos+4 under leaves give
        // 5, and a non-matching pos gives 0.
        int n = 0;
        while (w.method_8320(pos.method_10086(n)).method_27852(block)) n++;
        return n;
    }

    @Test
    void aBoneMealedDistortionSaplingGrowsIntoADistortionTree() throws Exception {
        var pos = floor(0);
        var player = Host.connect("Gardener");
        w.method_8652(pos, ModBlocks.DISTORTION_SAPLING.method_9564(), 3);
        var meal = new class_1799(new class_1752(new class_1792.class_1793()), 64);
        // Up to 64 uses, stopping once the sapling has been replaced, since one use need not grow
        // it.
        for (int i = 0; i < 64 && w.method_8320(pos).method_27852(ModBlocks.DISTORTION_SAPLING); i++)
            player.field_13974.method_14262(player, w, meal, class_1268.field_5808, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
        Host.disconnect(player);
        int height = column(pos, ModBlocks.DISTORTION_LOG);
        assertTrue(height >= 4 && height <= 6 && meal.method_7947() < 64);
        assertTrue(w.method_8320(pos.method_10086(height)).method_27852(ModBlocks.DISTORTION_LEAVES));
    }

    @Test
    void featuresPlacedFeaturesAndTheModifierAndProcessorUseOnlyOpenGround() throws Exception {
        int x = 100;
        // Feature id to the ending expected of the registry path of the block placed at the spot.
        for (var e : Map.of("footprint", "_footprint", "stake", "_stake", "cosmic_dust", "cosmic_dust", "ilex_shrine", "ilex_shrine",
                "distortion_tree", "distortion_log", "mini_mountain", "stone").entrySet()) {
            class_2338 pos = floor(x += 20), high = pos.method_10086(100);
            var feature = w.method_30349().method_30530(class_7924.field_41239).method_10223(class_2960.method_60655("legendarymonuments", e.getKey()));
            // With nothing below the spot 100 blocks up, placing must fail and leave air there.
            assertFalse(feature.method_12862(w, null, w.field_9229, high) || !w.method_22347(high), e.getKey());
            assertTrue(feature.method_12862(w, null, w.field_9229, pos), e.getKey());
            assertTrue(class_7923.field_41175.method_10221(w.method_8320(pos).method_26204()).method_12832().endsWith(e.getValue()), e.getKey());
            int height = column(pos, class_2246.field_10340);
            // mini_mountain must stack 3 to 5 stone; every other feature must refuse a second
            // placement on the spot it just filled.
            assertTrue(e.getValue().equals("stone") ? height >= 3 && height <= 5 : !feature.method_12862(w, null, w.field_9229, pos), e.getKey());
        }
        var pos = floor(400);
        for (var key : List.of(ModPlacedFeatures.FOOTPRINT_PLACED_KEY, ModPlacedFeatures.STAKE_PLACED_KEY,
                ModPlacedFeatures.COSMIC_DUST_PLACED_KEY, ModPlacedFeatures.ILEX_SHRINE_PLACED_KEY)) {
            // Keys are compared by identity, and orElseThrow fails the test if a key was never
            // added.
            var added = BiomeModifications.getFeatures().stream().filter(a -> a.placedFeatureKey() == key).findFirst().orElseThrow();
            assertTrue(added.step() == class_2893.class_2895.field_13178 && added.selector().test(d -> d == class_5363.field_25412));
        }
        var context = new class_5444(w, null, Optional.empty());
        var modifier = NetherOpenAreaPlacementModifier.INSTANCE;
        // Only the open spot yields one position; the stone below it and the unsupported air five
        // blocks up yield none.
        for (class_2338 p : List.of(pos, pos.method_10074(), pos.method_10086(5)))
            assertEquals(p == pos ? 1 : 0, modifier.method_14452(context, w.field_9229, p).count());
        w.method_8652(pos.method_10084(), STONE, 3);
        assertEquals(0, modifier.method_14452(context, w.field_9229, pos).count());
        var block = new class_3499.class_3501(pos, STONE, null);
        var buried = new class_3499.class_3501(pos.method_10084(), STONE, null);
        // Expected to be kept at the spot, which is still air, and dropped at the spot above,
        // which was filled with stone just before.
        assertSame(block, NetherOpenAreaProcessor.INSTANCE.method_15110(w, pos, pos, block, block, null));
        assertNull(NetherOpenAreaProcessor.INSTANCE.method_15110(w, pos, pos, buried, buried, null));
    }
}
