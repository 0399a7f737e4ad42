// Stand-in for Minecraft's Heightmap (class_2902), intermediary names.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_2902 {
    /** The kinds of heightmap a structure start can be projected to. */
    public enum class_2903 {
        ;
        public static final Codec<class_2903> field_24772 = new Codec<>() { };  // CODEC
    }
}
