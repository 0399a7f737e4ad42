// Stand-in for Minecraft's NbtInt (class_2497), intermediary names: an int in NBT.
package net.minecraft;

public class class_2497 implements class_2520 {
    private final int field_11525;  // value

    public class_2497(int value) { this.field_11525 = value; }
    public static class_2497 method_23247(int value) { return new class_2497(value); }  // of
    public int method_10701() { return field_11525; }  // intValue
    public byte method_10711() { return field_33253; }  // getType
    public String method_10714() { return String.valueOf(field_11525); }  // asString
    @Override public boolean equals(Object o) { return o instanceof class_2497 other && other.field_11525 == field_11525; }
    @Override public int hashCode() { return field_11525; }
    @Override public String toString() { return method_10714(); }
}
