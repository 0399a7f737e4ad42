// Stand-in for Minecraft's TradedItem (class_9306), intermediary names.
package net.minecraft;

public class class_9306 {
    private class_1792 item;
    private int count;
    public class_9306(class_1935 p0, int p1) { item = p0.method_8389(); count = p1; }
    @Override public boolean equals(Object o) { return o instanceof class_9306 t && t.item == item && t.count == count; }  // a record: equal by value
    @Override public int hashCode() { return java.util.Objects.hash(item, count); }
}
