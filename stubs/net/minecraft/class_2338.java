// Stand-in for Minecraft's BlockPos (class_2338), intermediary names.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);  // ORIGIN
    public static final class_9139<class_2540, class_2338> field_48404 = class_9139.method_56437(class_2540::method_10807, class_2540::method_10811);  // PACKET_CODEC

    public class_2338(int x, int y, int z) { super(x, y, z); }

    public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }  // ofFloored
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }  // add
    public class_2338 method_10079(class_2350 d, int n) { return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n); }  // offset
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }  // offset
    public class_2338 method_10084() { return method_10069(0, 1, 0); }  // up
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }  // up
    public class_2338 method_10074() { return method_10069(0, -1, 0); }  // down
    public class_2338 method_10095() { return method_10069(0, 0, -1); }  // north
    public class_2338 method_10072() { return method_10069(0, 0, 1); }  // south
    public class_2338 method_10067() { return method_10069(-1, 0, 0); }  // west
    public class_2338 method_10078() { return method_10069(1, 0, 0); }  // east
    /**
     * Returns a fresh copy, where the game's BlockPos returns itself; the two are equal by value,
     * so only identity checks see a difference.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }  // toImmutable
    public class_243 method_46558() { return new class_243(x + 0.5, y + 0.5, z + 0.5); }  // toCenterPos

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }  // set
        @Override public class_2338 method_10062() { return new class_2338(x, y, z); }
    }
}
