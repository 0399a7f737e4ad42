/*
 * Serves as the base for the named pedestal renderers. method_3569 picks the stack and drawItem
 * places, spins and scales it, which subclasses reuse with their own x.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

/**
 * Draws the pedestal's item above it, slowly turning.
 */
public class PedestalBlockEntityRenderer implements class_827<BasePedestalBlockEntity> {
    private final class_918 itemRenderer;

    public PedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemRenderer = ctx.method_43335();
    }

    @Override
    public void method_3569(BasePedestalBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (entity.getItems().isEmpty()) return;
        // Only the last slot is shown; the emptiness check above keeps the index from being -1.
        class_1799 stack = entity.getItems().get(entity.getItems().size() - 1);
        if (stack.method_7960()) return;
        drawItem(entity, stack, 0.5, tickDelta, matrices, vertexConsumers, light, overlay);
    }

    protected void drawItem(BasePedestalBlockEntity entity, class_1799 stack, double x, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // With no world the time is 0, so the item stays still apart from the tick fraction.
        long time = entity.method_10997() == null ? 0 : entity.method_10997().method_8510();
        matrices.method_22903();
        // x is the position across the block; 1.25 lifts the item a quarter block above the top,
        // and z 0.5 centres it.
        matrices.method_22904(x, 1.25, 0.5);
        // Two degrees per tick gives one full turn every 180 ticks; tickDelta smooths the motion
        // between ticks.
        matrices.method_22907(class_7833.field_40716.rotationDegrees((time + tickDelta) * 2.0F));
        matrices.method_22905(0.5F, 0.5F, 0.5F);
        itemRenderer.method_23178(stack, class_811.field_4318, light, overlay, matrices, vertexConsumers, entity.method_10997(), 0);
        matrices.method_22909();
    }
}
