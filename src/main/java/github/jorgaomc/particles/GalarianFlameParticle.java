/*
 * A billboard particle built from a world position, a velocity and a sprite provider. Its nested
 * Factory passes each spawn's position and velocity straight through, together with the provider
 * the factory was created with. The growth particles reuse this Factory by subclassing it.
 */
package github.jorgaomc.particles;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A small billboard particle drifting with its velocity; the growth particles are it under their
 * own names.
 */
public class GalarianFlameParticle extends class_4003 {
    protected GalarianFlameParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 spriteProvider) {
        super(world, x, y, z, vx, vy, vz);
        this.field_3847 = 20;
        this.method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            // The particle type argument is ignored, so every type this factory is bound to
            // produces the same particle.
            return new GalarianFlameParticle(world, x, y, z, vx, vy, vz, spriteProvider);
        }
    }
}
