// Stand-in for Minecraft's MapState (class_22), intermediary names: a map's centre and its decorations.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_22 extends class_18 {
    public final int field_116, field_115;  // centerX, centerZ
    public final byte field_119;  // scale
    public final class_5321<class_1937> field_118;  // dimension
    /** The decorations by key: {type, x, z, rotation, text}. */
    public final Map<String, Object[]> decorations = new LinkedHashMap<>();

    public class_22(int centerX, int centerZ, byte scale, class_5321<class_1937> dimension) { field_116 = centerX; field_115 = centerZ; field_119 = scale; field_118 = dimension; }

    private void method_107(class_6880<class_9428> type, class_1936 world, String key, double x, double z, double rotation, class_2561 text) {  // addDecoration
        decorations.put(key, new Object[]{type, x, z, rotation, text});
    }

    /**
     * Decorations are not written here, so they are lost on reload. The game's map state also
     * saves the colours, banners and frames.
     */
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10569("xCenter", field_116);
        nbt.method_10569("zCenter", field_115);
        nbt.method_10567("scale", field_119);
        nbt.method_10582("dimension", field_118.method_29177().toString());
        return nbt;
    }

    public static class_22 method_32371(class_2487 nbt, class_7225.class_7874 registries) {  // fromNbt
        return new class_22(nbt.method_10550("xCenter"), nbt.method_10550("zCenter"), nbt.method_10571("scale"), class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(nbt.method_10558("dimension"))));
    }
}
