/*
 * Screen handler for the arc phone, bound to ARC_PHONE_SCREEN_HANDLER, with no slots and no state.
 * Any player may keep using it, and quick-move always yields an empty stack.
 */
package github.jorgaomc.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

public class ArcPhoneScreenHandler extends class_1703 {

    public ArcPhoneScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.ARC_PHONE_SCREEN_HANDLER, syncId);
    }

    /**
     * The buffer is ignored, so both constructors build the same handler.
     */
    public ArcPhoneScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        this(syncId, playerInventory);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        return class_1799.field_8037;
    }
}
