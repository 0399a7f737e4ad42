// Stand-in for Cobblemon's CobblemonItems: the Cobblemon items the mod names, registered under their cobblemon ids.
package com.cobblemon.mod.common;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CobblemonItems {
    public static final class_1792 RELIC_COIN = register("relic_coin");
    public static final class_1792 RELIC_COIN_POUCH = register("relic_coin_pouch");
    public static final class_1792 EXPERIENCE_CANDY_XS = register("exp_candy_xs");

    private CobblemonItems() {}

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", path),
                new class_1792(new class_1792.class_1793()));
    }
}
