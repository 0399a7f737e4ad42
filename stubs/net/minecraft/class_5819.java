// Stand-in for Minecraft's Random (class_5819), intermediary names, over java.util.Random.
package net.minecraft;

public interface class_5819 {
    java.util.Random random();

    static class_5819 method_43047() { java.util.Random r = new java.util.Random(); return () -> r; }  // create
    static class_5819 method_43049(long seed) { java.util.Random r = new java.util.Random(seed); return () -> r; }  // create
    default float method_43057() { return random().nextFloat(); }  // nextFloat
    default double method_43058() { return random().nextDouble(); }  // nextDouble
    default int method_43048(int bound) { return random().nextInt(bound); }  // nextInt
}
