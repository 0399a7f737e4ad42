// Stand-in for Minecraft's ItemEntity (class_1542), intermediary names: a stack lying in the world.
package net.minecraft;


public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> p0, class_1937 p1) { super(p0, p1); }
    public class_1799 method_6983() { return stack; }  // getStack
    public class_1542(class_1937 p0, double p1, double p2, double p3, class_1799 p4) {
        this(class_1299.field_6052, p0);
        this.method_5814(p1, p2, p3);
        this.stack = p4;
    }
}
