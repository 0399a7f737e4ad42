/*
 * Draws the pedestal exactly as PedestalBlockEntityRenderer does, under its own name.
 */
package github.jorgaomc.blocks.entity.renderer;

import net.minecraft.class_5614;

public class DialgaPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public DialgaPedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
