/*
 * Draws the distortion_portal model with one fixed texture for every portal entity, using the
 * model's own render layer for that texture.
 */
package github.jorgaomc.client.render;

import github.jorgaomc.entities.DistortionPortalEntity;
import github.jorgaomc.entities.distortion_portal;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Draws the portal entity with the distortion_portal model.
 */
public class DistortionPortalEntityRenderer extends class_897<DistortionPortalEntity> {
    /**
     * Also returned as the entity's texture below, so the render layer and the texture lookup
     * agree.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("legendarymonuments", "textures/entity/distortion_portal.png");

    private final distortion_portal<DistortionPortalEntity> model;

    public DistortionPortalEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.model = new distortion_portal<>(ctx.method_32167(distortion_portal.LAYER_LOCATION));
    }

    @Override
    public void method_3936(DistortionPortalEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The push and pop keep any transform the model applies from reaching later draws; no yaw
        // rotation or scaling is added here.
        matrices.method_22903();
        model.render(matrices, vertexConsumers.getBuffer(model.method_23500(TEXTURE)), light, 0);
        matrices.method_22909();
    }

    @Override
    public class_2960 method_3931(DistortionPortalEntity entity) {
        return TEXTURE;
    }
}
