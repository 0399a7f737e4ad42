/*
 * Builds a stepped stone mound on solid ground: a random base radius of three to five also sets
 * how many layers are stacked, and each layer is a filled disc one block narrower than the one
 * below it. Blocks go only into air, and the method reports whether anything was set at all, so a
 * spot fully enclosed by terrain counts as a failed placement.
 */
package github.jorgaomc.world.feature;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2246;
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
 * A small cone of stone standing on the origin: a base of radius three to five that narrows by one
 * block per layer. Only air is replaced.
 */
public class MiniMountainFeature extends class_3031<class_3111> {

    public static final MiniMountainFeature MINI_MOUNTAIN = new MiniMountainFeature();

    public MiniMountainFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(LegendaryMonuments.MOD_ID, "mini_mountain"), MINI_MOUNTAIN);
        LegendaryMonuments.LOGGER.info("Registered feature {}:{}", LegendaryMonuments.MOD_ID, "mini_mountain");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_2338 below = origin.method_10074();
        if (!world.method_8320(below).method_26212(world, below)) return false;

        // class_2246.field_10340 is stone.
        class_2680 stone = class_2246.field_10340.method_9564();
        // nextInt(3) yields 0 to 2, so the radius is 3, 4 or 5, and it also serves as the layer
        // count.
        int radius = 3 + context.method_33654().method_43048(3);
        boolean placed = false;
        for (int y = 0; y < radius; y++) {
            // With radius 4, the layers at y 0 to 3 have r 4, 3, 2 and 1, so the top layer is a
            // five-block plus sign.
            int r = radius - y;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dz * dz > r * r) continue;
                    class_2338 pos = origin.method_10069(dx, y, dz);
                    if (world.method_22347(pos)) placed |= world.method_8652(pos, stone, 2);
                }
            }
        }
        return placed;
    }
}
