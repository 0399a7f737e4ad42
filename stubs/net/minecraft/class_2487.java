// Stand-in for Minecraft's NbtCompound (class_2487), intermediary names: named NBT elements in a map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> field_11515;  // entries

    public class_2487(java.util.Map p0) { this.field_11515 = p0; }
    public boolean method_10545(java.lang.String p0) { return field_11515.containsKey(p0); }  // contains
    /**
     * Reads only int elements; the game's getInt also accepts other numeric elements, such as a
     * byte.
     */
    public int method_10550(java.lang.String p0) { return field_11515.get(p0) instanceof class_2497 i ? i.method_10701() : 0; }  // getInt
    public class_2487 method_10562(java.lang.String p0) { return field_11515.get(p0) instanceof class_2487 c ? c : new class_2487(); }  // getCompound
    public class_2520 method_10566(java.lang.String p0, class_2520 p1) { return field_11515.put(p0, p1); }  // put
    public void method_10569(java.lang.String p0, int p1) { field_11515.put(p0, class_2497.method_23247(p1)); }  // putInt
    public java.util.UUID method_25926(java.lang.String p0) { return field_11515.get(p0) instanceof class_2519 s ? java.util.UUID.fromString(s.method_10714()) : null; }  // getUuid
    /**
     * Stores the UUID as its string form; the game stores it as an int array.
     */
    public void method_25927(java.lang.String p0, java.util.UUID p1) { field_11515.put(p0, class_2519.method_23256(p1.toString())); }  // putUuid
    public class_2487() { this(new LinkedHashMap<>()); }
    public Set<String> method_10541() { return field_11515.keySet(); }  // getKeys
    public class_2499 method_10554(String key, int type) {  // getList
        return field_11515.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type) ? list : new class_2499();
    }
    public void method_10556(String key, boolean value) { field_11515.put(key, class_2497.method_23247(value ? 1 : 0)); }  // putBoolean
    public boolean method_10577(String key) { return method_10550(key) != 0; }  // getBoolean
    public void method_10582(String key, String value) { field_11515.put(key, class_2519.method_23256(value)); }  // putString
    public String method_10558(String key) { return field_11515.get(key) instanceof class_2519 s ? s.method_10714() : ""; }  // getString
    /**
     * Stores an int element (type 3), as putBoolean does; the game stores a byte element.
     */
    public void method_10567(String key, byte value) { field_11515.put(key, class_2497.method_23247(value)); }  // putByte
    public byte method_10571(String key) { return (byte) method_10550(key); }  // getByte
    public byte method_10711() { return field_33260; }  // getType
    public String method_10714() { return field_11515.toString(); }  // asString
    @Override public boolean equals(Object o) { return o instanceof class_2487 other && other.field_11515.equals(field_11515); }
    @Override public int hashCode() { return field_11515.hashCode(); }
    @Override public String toString() { return method_10714(); }
}
