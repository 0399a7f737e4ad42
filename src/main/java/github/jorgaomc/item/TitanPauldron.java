/*
 * Accessory item that combines three attribute modifiers with two status effects renewed every 40
 * ticks, plus a tooltip that spells out those values. The modifiers come from the accessory
 * library's dynamic hook. The effects come from tick, granted only to class_1657 owners whose
 * world has field_9236 false. The tooltip is built from fixed strings, so it has to be edited by
 * hand whenever an amount changes.
 */
package github.jorgaomc.item;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.attributes.AccessoryAttributeBuilder;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class TitanPauldron extends AccessoryItem {

    public TitanPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void getDynamicModifiers(class_1799 stack, SlotReference reference, AccessoryAttributeBuilder builder) {
        // Each modifier has its own fixed id in the accessories namespace. Armor and damage use
        // field_6328 with 3.0. Speed uses field_6331 with 0.2, which the tooltip shows as +20%.
        builder.addExclusive(class_5134.field_23724,
                new class_1322(
                        class_2960.method_60655("accessories", "titan_pauldron_armor"), 3.0, class_1322.class_1323.field_6328
                )
        );

        builder.addExclusive(class_5134.field_23719,
                new class_1322(
                        class_2960.method_60655("accessories", "titan_pauldron_speed"), 0.2, class_1322.class_1323.field_6331
                )
        );

        builder.addExclusive(class_5134.field_23721,
                new class_1322(
                        class_2960.method_60655("accessories", "titan_pauldron_damage"), 3.0, class_1322.class_1323.field_6328
                )
        );
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        class_1309 owner = reference.entity();
        if (owner instanceof class_1657 player) {
            // This is the same 40-tick gate as in RockPauldron. Both effects last 60 ticks, so
            // each renewal lands 20 ticks before the previous one expires.
            if ((!player.method_37908().field_9236) && (player.field_6012 % 40 == 0)) {
                player.method_6092(
                        new class_1293(
                                class_1294.field_5926,
                                60,
                                0,
                                false,
                                false
                        )
                );
                // This second effect is the same field_5917 effect that RockPauldron grants.
                player.method_6092(
                        new class_1293(
                                class_1294.field_5917,
                                60,
                                0,
                                false,
                                false
                        )
                );
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // These amounts are not read from getDynamicModifiers. If the +3, +20% and +3 values there
        // change, these lines must change with them. The last two lines name effects only through
        // their translation keys.
        tooltip.add(class_2561.method_43471("attribute.name.generic.armor").method_27693(": +3").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("attribute.name.generic.movement_speed").method_27693(": +20%").method_27692(class_124.field_1054));
        tooltip.add(class_2561.method_43471("attribute.name.generic.attack_damage").method_27693(": +3").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("item.effect.minecraft.luck").method_27692(class_124.field_1060));
        tooltip.add(class_2561.method_43471("item.effect.minecraft.haste").method_27692(class_124.field_1065));
        super.method_7851(stack, context, tooltip, type);
    }
}
