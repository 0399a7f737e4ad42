// Stand-in for Minecraft's HeightProvider (class_6122), intermediary names.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_6122 {
    public static final Codec<class_6122> field_31540 = new Codec<>() { };  // CODEC

    /** A height picked for the given world height limits. */
    public abstract int method_35391(class_5819 random, class_5868 context);  // get
}
