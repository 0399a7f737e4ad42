/*
 * Registers one villager type, traditional, under the legendarymonuments namespace from a static
 * field initializer. registerTypes only logs, but calling it initializes the class, and that
 * initialization runs the registration.
 */
package github.jorgaomc.villager;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3854;
import net.minecraft.class_7923;

public class ModVillagerTypes {
    public static final class_3854 TRADITIONAL = ModVillagerTypes.register("traditional");

    private static class_3854 register(String name){
        return class_2378.method_10230(class_7923.field_41194, class_2960.method_60655(
                "legendarymonuments", name), new class_3854(name));
    }

    public static void registerTypes() {
        LegendaryMonuments.LOGGER.info("Registering Villager Types for {}", "legendarymonuments");
    }
}
