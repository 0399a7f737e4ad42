/*
 * An accessory item that adds one modifier while worn: 0.2 on class_5134.field_23719, with the id
 * accessories:electric_pauldron_speed.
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

public class ElectricPauldron extends AccessoryItem {
    public ElectricPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Neither argument is read, so the value is fixed. It uses operation field_6331, not the flat
     * field_6328 of the dragon pauldron.
     */
    @Override
    public void getDynamicModifiers(class_1799 stack, SlotReference ref, AccessoryAttributeBuilder builder) {
        // Adiciona +20% velocidade como modificador exclusivo
        builder.addExclusive(class_5134.field_23719,
                new class_1322(class_2960.method_60655("accessories", "electric_pauldron_speed"),
                        0.2, class_1322.class_1323.field_6331));
    }
}
