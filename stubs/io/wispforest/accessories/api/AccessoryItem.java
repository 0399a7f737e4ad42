// Stand-in for Accessories' AccessoryItem: an item worn in an accessory slot, with the hooks the accessory system calls while it is worn.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class AccessoryItem extends class_1792 {
    public AccessoryItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Modifiers applied to the wearer while the stack is equipped. */
    public void getDynamicModifiers(class_1799 stack, SlotReference reference, AccessoryAttributeBuilder builder) {
    }

    /** Called every tick while the stack is equipped. */
    public void tick(class_1799 stack, SlotReference reference) {
    }
}
