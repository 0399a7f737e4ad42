// Stand-in for Minecraft's NbtString (class_2519), intermediary names: a string in NBT.
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String field_11590;  // value

    public class_2519(String value) { this.field_11590 = value; }
    public static class_2519 method_23256(String value) { return new class_2519(value); }  // of
    public byte method_10711() { return field_33258; }  // getType
    public String method_10714() { return field_11590; }  // asString
    @Override public boolean equals(Object o) { return o instanceof class_2519 other && other.field_11590.equals(field_11590); }
    @Override public int hashCode() { return field_11590.hashCode(); }
    @Override public String toString() { return '"' + field_11590 + '"'; }
}
