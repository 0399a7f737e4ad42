// Stand-in for Minecraft's ScreenHandler (class_1703), intermediary names.
package net.minecraft;


public abstract class class_1703 {
    private final class_3917<?> field_17493;  // type
    public class_1703(class_3917 p0, int p1) { this.field_17493 = p0; }
    public class_3917<?> method_17358() { return field_17493; }  // getType
    /**
     * Abstract in Minecraft, as is quickMove; here fixed at false and null.
     */
    public boolean method_7597(class_1657 p0) { return false; }  // canUse
    public class_1799 method_7601(class_1657 p0, int p1) { return null; }  // quickMove
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();  // slots

    protected class_1735 method_7621(class_1735 slot) {  // addSlot
        field_7761.add(slot);
        return slot;
    }

    /** Moves the stack into the slots from startIndex to endIndex: first onto equal stacks, then into empty slots. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {  // insertItem
        boolean inserted = false;
        // Unlike Minecraft, slots are not asked whether they accept the stack, and empty slots
        // keep filling past the first.
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < endIndex - startIndex && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - i : startIndex + i);
                class_1799 target = slot.method_7677();
                int room = slot.method_7676(stack) - target.method_7947();
                if (room <= 0 || (pass == 0 ? !class_1799.method_31577(stack, target) : !target.method_7960())) continue;
                int moved = Math.min(room, stack.method_7947());
                if (target.method_7960()) {
                    slot.method_53512(stack.method_46651(moved));
                } else {
                    target.method_7933(moved);
                    slot.method_7668();
                }
                stack.method_7934(moved);
                inserted = true;
            }
        }
        return inserted;
    }
}
