/*
 * Behaves exactly like PedestalBlockEntityRenderer, registered under this separate class name.
 */
package github.jorgaomc.blocks.entity.renderer;

import net.minecraft.class_5614;

public class PalkiaPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public PalkiaPedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
