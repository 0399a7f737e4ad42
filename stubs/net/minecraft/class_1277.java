// Stand-in for Minecraft's SimpleInventory (class_1277), intermediary names: a fixed number of slots in a list.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> field_5828;  // heldStacks

    public class_1277(int p0) { this.field_5828 = class_2371.method_10213(p0, class_1799.field_8037); }
    public int method_5439() { return field_5828.size(); }  // size
    public class_1799 method_5438(int p0) { return p0 >= 0 && p0 < field_5828.size() ? field_5828.get(p0) : class_1799.field_8037; }  // getStack
    public void method_5447(int p0, class_1799 p1) { field_5828.set(p0, p1); method_5431(); }  // setStack
    public void method_5431() { }  // markDirty: no listeners here
    public boolean method_5443(class_1657 p0) { return true; }  // canPlayerUse
    public void method_5448() { field_5828.clear(); method_5431(); }  // clear

    /** The non-empty stacks, in slot order (slots are not kept, as in the game). */
    public class_2499 method_7660(class_7225.class_7874 p0) {  // toNbtList
        class_2499 list = new class_2499();
        for (class_1799 stack : field_5828) if (!stack.method_7960()) list.add(stack.method_57358(p0));
        return list;
    }

    /** Clears the slots, then fills them from the first one with the listed stacks. */
    public void method_7659(class_2499 p0, class_7225.class_7874 p1) {  // readNbtList
        method_5448();
        for (int i = 0; i < p0.size() && i < field_5828.size(); i++) field_5828.set(i, class_1799.method_57359(p1, p0.method_10602(i)));
    }
}
