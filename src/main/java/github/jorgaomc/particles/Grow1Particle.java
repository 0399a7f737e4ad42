/*
 * Its Factory just inherits GalarianFlameParticle.Factory, so it builds that particle with
 * whatever sprite provider it is given.
 */
package github.jorgaomc.particles;

import net.minecraft.class_4002;

public class Grow1Particle {
    public static class Factory extends GalarianFlameParticle.Factory {
        public Factory(class_4002 spriteProvider) {
            super(spriteProvider);
        }
    }
}
