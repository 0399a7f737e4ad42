/*
 * Same drawing as PedestalBlockEntityRenderer: the last held item, spinning above the block.
 */
package github.jorgaomc.blocks.entity.renderer;

import net.minecraft.class_5614;

public class SuicunePedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public SuicunePedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
