// Stand-in for Minecraft's StructurePoolBasedGenerator (class_3778), intermediary names.
package net.minecraft;

import java.util.Optional;

public final class class_3778 {
    private class_3778() { }

    /**
     * Assembles a jigsaw structure from the start pool's templates. No data pack is loaded here, so
     * no pool holds a template: no start piece is found and no structure position results.
     */
    public static Optional<class_3195.class_7150> method_30419(class_3195.class_7149 context, class_6880<class_3785> startPool,
            Optional<class_2960> startJigsawName, int size, class_2338 pos, boolean useExpansionHack,
            Optional<class_2902.class_2903> projectStartToHeightmap, int maxDistanceFromCenter,
            class_8891 aliasLookup, class_9778 dimensionPadding, class_9822 liquidSettings) {  // generate
        return Optional.empty();
    }
}
