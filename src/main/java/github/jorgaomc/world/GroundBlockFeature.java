package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * Shared by the footprint, stake, cosmic dust and Ilex shrine features: one block, picked by the
 * subclass, placed at the origin when the origin is air and the block below is solid.
 */
abstract class GroundBlockFeature extends class_3031<class_3111> {

    GroundBlockFeature() {
        super(class_3111.field_24893);
    }

    protected abstract class_2248 pickBlock(class_5819 random);

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 pos = context.method_33655();
        class_2338 below = pos.method_10074();
        if (!world.method_22347(pos) || !world.method_8320(below).method_26212(world, below)) {
            return false;
        }
        return world.method_8652(pos, pickBlock(context.method_33654()).method_9564(), 2);
    }

    static void register(String id, class_3031<class_3111> feature) {
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655(LegendaryMonuments.MOD_ID, id), feature);
        LegendaryMonuments.LOGGER.info("Registered feature {}:{}", LegendaryMonuments.MOD_ID, id);
    }
}
