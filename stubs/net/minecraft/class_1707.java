// Stand-in for Minecraft's GenericContainerScreenHandler (class_1707), intermediary names: rows of nine slots over the player inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 field_17495;  // inventory
    private final int field_17496;  // rows

    /**
     * Unlike Minecraft, the inventory's size is not checked, it gets no onOpen call, and canUse
     * and quickMove are not overridden.
     */
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.field_17495 = inventory;
        this.field_17496 = rows;
        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        int offset = (rows - 4) * 18;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + offset));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 161 + offset));
        }
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {  // createGeneric9x3
        return new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3);
    }
}
