/*
 * Client side of KeyItemsScreenHandler; the slot layout and shift-click moves all come from the
 * handler.
 */
package github.jorgaomc.client.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Shows the player's key-item slots above their inventory.
 */
public class KeyItemsScreen extends class_465<KeyItemsScreenHandler> {
    public KeyItemsScreen(KeyItemsScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * Left empty, so no background texture is drawn behind the slots.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
