// Stand-in for Minecraft's VoxelShapes (class_259), intermediary names.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1077() { return FULL; }  // fullCube
    /**
     * Unlike Minecraft, cuboid here does not throw when a minimum exceeds its maximum.
     */
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2))); }  // cuboid
}
