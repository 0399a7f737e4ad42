package github.jorgaomc.client.screen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.KeyItemsDataManager;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * The player's key item slots above the player inventory, laid out like a three-row chest. On the
 * server the slots are the player's storage in KeyItemsDataManager; the client starts with an
 * empty inventory of the same size, which the server's contents fill.
 */
public class KeyItemsScreenHandler extends class_1703 {
    private final class_1263 inventory;

    public KeyItemsScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(KeyItemsDataManager.SIZE));
    }

    public KeyItemsScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(LegendaryMonuments.KEY_ITEMS_SCREEN_HANDLER, syncId);
        this.inventory = inventory;

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Shift-click moves a stack from the key item slots into the player inventory, or the other
     * way.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        if (slotIndex < KeyItemsDataManager.SIZE) {
            if (!this.method_7616(stack, KeyItemsDataManager.SIZE, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else if (!this.method_7616(stack, 0, KeyItemsDataManager.SIZE, false)) {
            return class_1799.field_8037;
        }
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return original;
    }
}
