// Stand-in for Minecraft's Inventory (class_1263), intermediary names: numbered slots of item stacks.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();  // size
    class_1799 method_5438(int slot);  // getStack
    void method_5447(int slot, class_1799 stack);  // setStack
    void method_5431();  // markDirty
    boolean method_5443(class_1657 player);  // canPlayerUse
    default int method_5444() { return 99; }  // getMaxCountPerStack

    default int method_18861(class_1792 item) {  // count
        int count = 0;
        for (int i = 0; i < method_5439(); i++) if (method_5438(i).method_31574(item)) count += method_5438(i).method_7947();
        return count;
    }
}
