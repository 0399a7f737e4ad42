// Stand-in for Minecraft's MultiNoiseUtil (class_6544), intermediary names.
package net.minecraft;


public class class_6544 {
    public static class_6544.class_4762 method_38118(class_6544.class_6546 p0, class_6544.class_6546 p1, class_6544.class_6546 p2, class_6544.class_6546 p3, class_6544.class_6546 p4, class_6544.class_6546 p5, float p6) { return null; }  // createNoiseHypercube
    public class_6544() { }
  public static class class_4762 {
        public class_4762() { }
    }
  public static class class_6546 {
        public static class_6544.class_6546 method_38121(float p0, float p1) { return null; }  // of
        public class_6546() { }
    }
}
