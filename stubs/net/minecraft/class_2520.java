// Stand-in for Minecraft's NbtElement (class_2520), intermediary names: a value held in NBT.
package net.minecraft;

public interface class_2520 extends java.io.Serializable {
    byte field_33253 = 3;  // INT_TYPE
    byte field_33258 = 8;  // STRING_TYPE
    byte field_33259 = 9;  // LIST_TYPE
    byte field_33260 = 10;  // COMPOUND_TYPE
    byte method_10711();  // getType
    String method_10714();  // asString
}
