// Stand-in for Minecraft's TradeOffer (class_1914), intermediary names. GENERATED
package net.minecraft;


public class class_1914 {
    public class_1914(class_1914 p0) { }
    public class_1914(class_9306 p0, class_1799 p1, int p2, int p3, float p4) { }
    public class_1914(class_9306 p0, java.util.Optional p1, class_1799 p2, int p3, int p4, float p5) { }
    public class_1914(class_9306 p0, java.util.Optional p1, class_1799 p2, int p3, int p4, int p5, float p6) { }
    public class_1914(class_9306 p0, java.util.Optional p1, class_1799 p2, int p3, int p4, int p5, float p6, int p7) { }
    public class_1914(class_9306 p0, java.util.Optional p1, class_1799 p2, int p3, int p4, boolean p5, int p6, int p7, float p8, int p9) { }
    public class_1914() { }
}
