// Stand-in for Minecraft's NbtList (class_2499), intermediary names: a list of NBT elements.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends java.util.AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> field_11550 = new ArrayList<>();  // value

    public class_2520 get(int index) { return field_11550.get(index); }
    public class_2520 set(int index, class_2520 element) { return field_11550.set(index, element); }
    /**
     * Takes any element; the game's list holds one element type and refuses an element of another.
     */
    public void add(int index, class_2520 element) { field_11550.add(index, element); }
    public class_2520 remove(int index) { return field_11550.remove(index); }
    public int size() { return field_11550.size(); }
    public class_2487 method_10602(int index) { return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487(); }  // getCompound
    public String method_10608(int index) { return index >= 0 && index < size() ? get(index).method_10714() : ""; }  // getString
    public byte method_10711() { return field_33259; }  // getType
    public String method_10714() { return field_11550.toString(); }  // asString
}
