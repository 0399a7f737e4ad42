/*
 * Accessory item that, while worn, regularly reapplies one status effect to a class_1657 owner and
 * adds one line to its tooltip. The accessory library calls tick. The effect is granted only when
 * the owner's world has field_9236 set to false.
 */
package github.jorgaomc.item;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class RockPauldron extends AccessoryItem {

    public RockPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        // Owners that are not class_1657 get nothing from this accessory.
        class_1309 owner = reference.entity();
        if (owner instanceof class_1657 player) {
            // The gate is 40 ticks and the effect below lasts 60, so each grant is renewed 20
            // ticks before it would run out, provided field_6012 steps by one per tick.
            if ((!player.method_37908().field_9236) && (player.field_6012 % 40 == 0)) {
                player.method_6092(
                    new class_1293(
                            class_1294.field_5917,   // Efeito
                            60,                       // Duração em ticks (60 ticks = 3 segundos)
                            0,                       // Nível do efeito (0 = Efeito I)
                            false,                   // Não é ambiente
                            false                    // Não mostra partículas
                    )
                );
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The line is added before the superclass runs, so it comes ahead of anything the
        // superclass appends.
        tooltip.add(class_2561.method_43471("item.effect.minecraft.haste").method_27692(class_124.field_1078));
        super.method_7851(stack, context, tooltip, type);
    }
}
