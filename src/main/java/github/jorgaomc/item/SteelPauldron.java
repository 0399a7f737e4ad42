/*
 * Accessory item that gives a fixed 3.0 modifier on the class_5134.field_23724 attribute through
 * the accessory library's dynamic modifier hook. It has no tick or tooltip logic of its own.
 */
package github.jorgaomc.item;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class SteelPauldron extends AccessoryItem {

    public SteelPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void getDynamicModifiers(class_1799 stack, SlotReference reference, AccessoryAttributeBuilder builder) {
        // The id is a fixed string, so every call hands addExclusive the same key. The amount 3.0
        // uses the same field_6328 operation the hammer uses for its values.
        builder.addExclusive(class_5134.field_23724,
                new class_1322(
                        class_2960.method_60655("accessories", "steel_pauldron_armor"), 3.0, class_1322.class_1323.field_6328
                )
        );
    }
}
