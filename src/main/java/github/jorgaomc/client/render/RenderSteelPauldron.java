package github.jorgaomc.client.render;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_811;

/**
 * Draws the worn pauldron on the wearer's shoulder. The other pauldron renderers are this one
 * under their own names.
 */
public class RenderSteelPauldron implements AccessoryRenderer {
    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices, class_583<M> model,
                                              class_4597 vertexConsumers, int light, float limbSwing, float limbSwingAmount,
                                              float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        matrices.method_22903();
        // Right shoulder, a little above and outside the body.
        matrices.method_22904(-0.35, 0.05, 0.0);
        matrices.method_22905(0.5F, 0.5F, 0.5F);
        class_310.method_1551().method_1480().method_23178(stack, class_811.field_4318, light, 0, matrices, vertexConsumers, null, 0);
        matrices.method_22909();
    }
}
