/*
 * Inherits every drawing step from PedestalBlockEntityRenderer without changing any of them.
 */
package github.jorgaomc.blocks.entity.renderer;

import net.minecraft.class_5614;

public class RaikouPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer {
    public RaikouPedestalBlockEntityRenderer(class_5614.class_5615 ctx) {
        super(ctx);
    }
}
