// Stand-in for Minecraft's Slot (class_1735), intermediary names: one place of an inventory in a screen handler.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;  // inventory
    private final int field_7875;  // index
    public final int field_7873;  // x
    public final int field_7872;  // y

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }  // getStack
    public boolean method_7681() { return !method_7677().method_7960(); }  // hasStack
    public void method_53512(class_1799 stack) { field_7871.method_5447(field_7875, stack); method_7668(); }  // setStack
    public void method_7668() { field_7871.method_5431(); }  // markDirty
    public int method_7676(class_1799 stack) { return Math.min(field_7871.method_5444(), stack.method_7914()); }  // getMaxItemCount
}
