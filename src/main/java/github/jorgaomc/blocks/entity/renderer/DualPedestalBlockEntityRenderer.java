/*
 * Overrides only the per-frame draw; placement, spin and scaling still come from drawItem in
 * PedestalBlockEntityRenderer.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

/**
 * Draws every item the pedestal holds, side by side.
 */
public class DualPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public DualPedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }

    @Override
    public void method_3569(BasePedestalBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        int count = entity.getItems().size();
        for (int i = 0; i < count; i++) {
            if (entity.getItems().get(i).method_7960()) continue;
            // Spaces n slots evenly at x = (i+1)/(n+1): two slots sit at 1/3 and 2/3 of the block,
            // and an empty slot keeps its spot as a gap.
            drawItem(entity, entity.getItems().get(i), (i + 1.0) / (count + 1.0), tickDelta, matrices, vertexConsumers, light, overlay);
        }
    }
}
