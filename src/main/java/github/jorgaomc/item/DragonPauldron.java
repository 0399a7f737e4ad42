/*
 * An accessory item that adds one modifier while worn: a flat 3.0 on class_5134.field_23721, with
 * the id accessories:dragon_pauldron_damage.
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

public class DragonPauldron extends AccessoryItem {
    public DragonPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The stack and slot reference are never read, so every copy in any slot yields the same id,
     * amount and operation.
     */
    @Override
    public void getDynamicModifiers(class_1799 stack, SlotReference ref, AccessoryAttributeBuilder builder) {
        // Adiciona +3 de dano como atributo exclusivo (não acumula com outras fontes exclusivas)
        builder.addExclusive(class_5134.field_23721,
                new class_1322(class_2960.method_60655("accessories", "dragon_pauldron_damage"),
                        3.0, class_1322.class_1323.field_6328));
    }
}
