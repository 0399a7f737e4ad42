package github.jorgaomc.world.dimension;

import net.minecraft.class_243;
import net.minecraft.class_5294;

/**
 * How the distortion world looks: no sky, a dark purple fog, thick everywhere.
 */
public class DistortionWorldEffects extends class_5294 {
    private static final class_243 FOG_COLOR = new class_243(0.2, 0.1, 0.25);

    public DistortionWorldEffects() {
        super(Float.NaN, false, class_5294.class_5401.field_25639, false, true);
    }

    @Override
    public class_243 method_28112(class_243 color, float sunHeight) {
        return FOG_COLOR;
    }

    @Override
    public boolean method_28110(int camX, int camY) {
        return true;
    }
}
