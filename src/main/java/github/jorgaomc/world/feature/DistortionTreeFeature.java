package github.jorgaomc.world.feature;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * A trunk of four to six distortion logs on solid ground, topped by a round crown of distortion
 * leaves. Nothing is placed unless the whole trunk column is air.
 */
public class DistortionTreeFeature extends class_3031<class_3111> {

    public static final DistortionTreeFeature DISTORTION_TREE = new DistortionTreeFeature();

    public DistortionTreeFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(LegendaryMonuments.MOD_ID, "distortion_tree"), DISTORTION_TREE);
        LegendaryMonuments.LOGGER.info("Registered feature {}:{}", LegendaryMonuments.MOD_ID, "distortion_tree");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_2338 below = origin.method_10074();
        int height = 4 + context.method_33654().method_43048(3);

        if (!world.method_8320(below).method_26212(world, below)) return false;
        for (int y = 0; y <= height; y++) {
            if (!world.method_22347(origin.method_10086(y))) return false;
        }

        class_2680 log = ModBlocks.DISTORTION_LOG.method_9564();
        for (int y = 0; y < height; y++) {
            world.method_8652(origin.method_10086(y), log, 3);
        }

        // Leaves fill a ball of radius 2 around the trunk's top block, leaving the logs in place.
        class_2680 leaves = ModBlocks.DISTORTION_LEAVES.method_9564();
        class_2338 top = origin.method_10086(height - 1);
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -1; dy <= 2; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (dx * dx + dy * dy + dz * dz > 5) continue;
                    class_2338 pos = top.method_10069(dx, dy, dz);
                    if (world.method_22347(pos)) world.method_8652(pos, leaves, 3);
                }
            }
        }
        return true;
    }
}
