// Stand-in for Minecraft's FilledMapItem (class_1806), intermediary names. GENERATED
package net.minecraft;


public class class_1806 extends class_1792 {
    public static class_22 method_8001(class_1799 p0, class_1937 p1) { return null; }  // getMapState
    public static void method_8002(class_3218 p0, class_1799 p1) {  }  // fillExplorationMap
    public static class_1799 method_8005(class_1937 p0, int p1, int p2, byte p3, boolean p4, boolean p5) { return null; }  // createMap
    public class_1806(class_1792.class_1793 p0) { super(p0); }
}
