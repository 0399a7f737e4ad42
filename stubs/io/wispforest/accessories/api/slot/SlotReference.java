// Stand-in for Accessories' SlotReference: the entity wearing an accessory and the slot it is in.
package io.wispforest.accessories.api.slot;

import net.minecraft.class_1309;

public record SlotReference(class_1309 entity, int slot) {
}
