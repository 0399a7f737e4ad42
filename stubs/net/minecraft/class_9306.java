// Stand-in for Minecraft's TradedItem (class_9306), intermediary names. GENERATED
package net.minecraft;


public class class_9306 {
    public class_9306(class_1935 p0) { }
    public class_9306(class_1935 p0, int p1) { }
    public class_9306(class_6880 p0, int p1, class_9329 p2) { }
    public class_9306() { }
}
