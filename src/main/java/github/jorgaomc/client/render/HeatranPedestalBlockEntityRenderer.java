/*
 * Uses PedestalBlockEntityRenderer unchanged, though it sits in the client render package rather
 * than the pedestal renderer package.
 */
package github.jorgaomc.client.render;

import github.jorgaomc.blocks.entity.renderer.PedestalBlockEntityRenderer;

import net.minecraft.class_5614;

public class HeatranPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public HeatranPedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
