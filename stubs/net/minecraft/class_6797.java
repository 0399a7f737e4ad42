// Stand-in for Minecraft's PlacementModifier (class_6797), intermediary names.
package net.minecraft;

import java.util.stream.Stream;

public abstract class class_6797 {
    /** The positions the feature is tried at, from one candidate position. */
    public abstract Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos);  // getPositions

    public abstract class_6798<?> method_39615();  // getType
}
