// Stand-in for Minecraft's ConfiguredFeature (class_2975), intermediary names.
package net.minecraft;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F feature, FC config) {
    /**
     * No position validity check here, unlike Minecraft.
     */
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {  // generate
        return feature.method_13151(new class_5821<>(java.util.Optional.of(this), world, generator, random, pos, config));
    }
}
