// Stand-in for Minecraft's Property (class_2769), intermediary names.
package net.minecraft;


public abstract class class_2769<T extends Comparable<T>> {
    private final Class<T> field_24742;  // type
    private final String field_24743;  // name
    protected class_2769(String p0, Class<T> p1) { this.field_24742 = p1; this.field_24743 = p0; }
    public String method_11899() { return this.field_24743; }  // getName
    public Class<T> method_11902() { return this.field_24742; }  // getType
    public abstract java.util.Collection<T> method_11898();  // getValues
    public String toString() { return this.field_24743; }
}
