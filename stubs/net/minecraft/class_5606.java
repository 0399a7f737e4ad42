// Stand-in for Minecraft's ModelPartBuilder (class_5606), intermediary names.
package net.minecraft;

public class class_5606 {
    public static class_5606 method_32108() { return new class_5606(); }  // create
    public class_5606 method_32101(int u, int v) { return this; }  // uv
    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) { return this; }  // cuboid
}
