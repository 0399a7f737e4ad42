// Stand-in for Minecraft's PlayerInventory (class_1661), intermediary names: a player's 36 main slots (the first
// nine the hotbar), four armour slots and the offhand slot.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);  // main
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);  // armor
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);  // offHand
    private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544);  // combinedInventory
    public int field_7545;  // selectedSlot
    public final class_1657 field_7546;  // player

    public class_1661(class_1657 p0) { this.field_7546 = p0; }

    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; }  // getMainHandStack

    /**
     * Puts the stack into the main slots: onto stacks of the same item first, then into empty slots. Answers whether
     * all of it went in; what did not fit stays in the stack (a creative player's is used up).
     */
    public boolean method_7394(class_1799 p0) {  // insertStack
        if (p0.method_7960()) return false;
        for (int pass = 0; pass < 2 && !p0.method_7960(); pass++) {
            for (int i = 0; i < field_7547.size() && !p0.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                if (pass == 0 ? slot.method_7960() || !class_1799.method_31577(slot, p0) : !slot.method_7960()) continue;
                int moved = Math.min(p0.method_7947(), p0.method_7914() - slot.method_7947());
                if (moved <= 0) continue;
                if (slot.method_7960()) field_7547.set(i, p0.method_46651(moved)); else slot.method_7933(moved);
                p0.method_7934(moved);
            }
        }
        if (!p0.method_7960() && field_7546.method_7337()) p0.method_7939(0);
        return p0.method_7960();
    }

    public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }  // size

    public class_1799 method_5438(int p0) {  // getStack
        for (class_2371<class_1799> list : field_7543) {
            if (p0 < list.size()) return list.get(p0);
            p0 -= list.size();
        }
        return class_1799.field_8037;
    }

    public void method_5447(int p0, class_1799 p1) {  // setStack
        for (class_2371<class_1799> list : field_7543) {
            if (p0 < list.size()) { list.set(p0, p1); return; }
            p0 -= list.size();
        }
    }

    public void method_5431() { }  // markDirty
    public boolean method_5443(class_1657 p0) { return !field_7546.method_31481(); }  // canPlayerUse
    public void method_5448() { for (class_2371<class_1799> list : field_7543) list.clear(); }  // clear
}
