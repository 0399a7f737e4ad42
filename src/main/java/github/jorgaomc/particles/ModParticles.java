/*
 * Registers four parameterless particle types under the mod's namespace as this class loads;
 * registerParticles() exists only to force that load. Each type's registry path is the string its
 * field passes to register().
 */
package github.jorgaomc.particles;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 GALARIAN_FLAME = register("galarian_flame");
    public static final class_2400 GROW1 = register("grow1");
    public static final class_2400 GROW2 = register("grow2");
    public static final class_2400 GROW3 = register("grow3");

    /**
     * Puts a Fabric simple particle type into the particle type registry as
     * legendarymonuments:name and returns that same instance, so each field holds the registered
     * type.
     */
    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("legendarymonuments", name),
                FabricParticleTypes.simple());
    }

    /**
     * Only logs, but calling it loads the class and so registers the particle types.
     */
    public static void registerParticles() {
        LegendaryMonuments.LOGGER.info("Registering particles for {}", "legendarymonuments");
    }
}
