/*
 * Registers the distortion portal entity type under the mod's namespace as this class loads, which
 * calling register() triggers.
 */
package github.jorgaomc.entities;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Built from the entity's (type, world) constructor, with a hitbox 1 block wide and 2 high,
     * and stored under the id distortion_portal.
     */
    public static final class_1299<DistortionPortalEntity> DISTORTION_PORTAL = class_2378.method_10230(
            class_7923.field_41177, class_2960.method_60655("legendarymonuments", "distortion_portal"),
            class_1299.class_1300.<DistortionPortalEntity>method_5903(DistortionPortalEntity::new, class_1311.field_17715)
                    .method_17687(1.0F, 2.0F)
                    .method_5905("distortion_portal"));

    /**
     * Only logs, but calling it loads the class and so registers the entity types.
     */
    public static void register() {
        LegendaryMonuments.LOGGER.info("Registering entities for {}", "legendarymonuments");
    }
}
