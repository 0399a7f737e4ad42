// Stand-in for Minecraft's FeatureContext (class_5821), intermediary names.
package net.minecraft;

import java.util.Optional;

public class class_5821<FC extends class_3037> {
    private final class_5281 world;
    private final class_5819 random;
    private final class_2338 origin;

    /**
     * Feature, generator and config are ignored here, while the game's FeatureContext keeps them
     * for its getters.
     */
    public class_5821(Optional<class_2975<?, ?>> feature, class_5281 world, class_2794 generator,
                      class_5819 random, class_2338 origin, FC config) {
        this.world = world;
        this.random = random;
        this.origin = origin;
    }

    public class_5281 method_33652() { return world; }  // getWorld
    public class_5819 method_33654() { return random; }  // getRandom
    public class_2338 method_33655() { return origin; }  // getOrigin
}
