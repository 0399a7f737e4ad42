/*
 * Builds and draws the distortion portal's model. getTexturedModelData defines a single cuboid
 * part against a 64 by 64 texture; the constructor receives the baked root part, and render draws
 * it as it is. The per-frame pose method is empty, so the panel never moves.
 */
package github.jorgaomc.entities;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * The distortion portal's model: one flat upright panel.
 */
public class distortion_portal<T extends class_1297> extends class_583<T> {
    public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("legendarymonuments", "distortion_portal"), "main");

    private final class_630 root;

    public distortion_portal(class_630 root) {
        this.root = root;
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        // The cuboid starts at (-8, -16, -1) and is 16 wide, 32 high and 2 deep, so it is centred
        // on its pivot, which sits at y = 8; its texture starts at the top-left corner.
        modelData.method_32111().method_32117("portal", class_5606.method_32108().method_32101(0, 0).method_32097(-8.0F, -16.0F, -1.0F, 16.0F, 32.0F, 2.0F), class_5603.method_32090(0.0F, 8.0F, 0.0F));
        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        root.method_22698(matrices, vertices, light, overlay);
    }
}
