// Stand-in for Accessories' per-entity accessory container: what each entity wears. Equipping applies the accessory's dynamic modifiers to the wearer; the host ticks what is worn.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1799;

public final class AccessoriesCapability {
    private static final Map<class_1309, List<class_1799>> WORN = new WeakHashMap<>();

    private AccessoriesCapability() {}

    /** Puts the accessory stack in the entity's next free slot and applies its modifiers. */
    public static SlotReference equip(class_1309 entity, class_1799 stack) {
        List<class_1799> worn = WORN.computeIfAbsent(entity, e -> new ArrayList<>());
        SlotReference reference = new SlotReference(entity, worn.size());
        worn.add(stack);
        AccessoryAttributeBuilder builder = new AccessoryAttributeBuilder();
        ((AccessoryItem) stack.method_7909()).getDynamicModifiers(stack, reference, builder);
        for (AccessoryAttributeBuilder.Entry entry : builder.exclusives()) {
            class_1324 instance = entity.method_5996(entry.attribute());
            // An exclusive modifier already on the entity (same id) is not added twice.
            if (!instance.method_6196(entry.modifier().comp_2447())) {
                instance.method_26835(entry.modifier());
            }
        }
        return reference;
    }

    /** Host hook, once per server tick: ticks every worn accessory. */
    public static void tickAll() {
        for (Map.Entry<class_1309, List<class_1799>> e : new ArrayList<>(WORN.entrySet())) {
            List<class_1799> worn = e.getValue();
            for (int slot = 0; slot < worn.size(); slot++) {
                class_1799 stack = worn.get(slot);
                ((AccessoryItem) stack.method_7909()).tick(stack, new SlotReference(e.getKey(), slot));
            }
        }
    }
}
