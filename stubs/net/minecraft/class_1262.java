// Stand-in for Minecraft's Inventories (class_1262), intermediary names.
package net.minecraft;

public class class_1262 {
    public static final String field_49719 = "Items";  // ITEMS_NBT_KEY

    /** Writes each non-empty stack with its slot under "Items". */
    public static class_2487 method_5426(class_2487 p0, class_2371<class_1799> p1, class_7225.class_7874 p2) {  // writeNbt
        class_2499 list = new class_2499();
        for (int i = 0; i < p1.size(); i++) {
            class_1799 stack = p1.get(i);
            if (!stack.method_7960()) {
                class_2487 entry = (class_2487) stack.method_57358(p2);
                entry.method_10567("Slot", (byte) i);
                list.add(entry);
            }
        }
        p0.method_10566(field_49719, list);
        return p0;
    }

    /** Puts each stack written under "Items" back in its slot; the other slots are left as they are. */
    public static void method_5429(class_2487 p0, class_2371<class_1799> p1, class_7225.class_7874 p2) {  // readNbt
        class_2499 list = p0.method_10554(field_49719, 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10571("Slot") & 255;
            if (slot < p1.size()) {
                p1.set(slot, class_1799.method_57359(p2, entry));
            }
        }
    }
}
