// Stand-in for Minecraft's Vec3i (class_2382), intermediary names: three ints compared by value.
package net.minecraft;

public class class_2382 {
    protected int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }  // getX
    public int method_10264() { return y; }  // getY
    public int method_10260() { return z; }  // getZ
    public double method_10262(class_2382 o) { double dx = x - o.x, dy = y - o.y, dz = z - o.z; return dx * dx + dy * dy + dz * dz; }  // getSquaredDistance
    public boolean method_19771(class_2382 o, double distance) { return method_10262(o) < distance * distance; }  // isWithinDistance
    @Override public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    /**
     * Prints as [1, 2, 3], where the game's Vec3i prints its class name with x=, y= and z= fields.
     */
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
