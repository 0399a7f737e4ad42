/*
 * Configures a two-item pedestal that summons Zamazenta. The constructor passes the base class
 * both required items, the summon name, two messages and two colours, while the overrides choose
 * the effect, the displayed name and the reward. Both items come from config, falling back to a
 * totem of undying and the mega_showdown rusted shield, and that same shield is the reward.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class ZamazentaPedestalBlockEntity extends DualPedestalBlockEntity {
    /**
     * Resolved once at class load, so the item must already be registered, otherwise the registry
     * answers air and both the fallback and the reward become air.
     */
    private static final class_1792 RUSTED_SHIELD = class_7923.field_41178.method_10223(
            class_2960.method_60655("mega_showdown", "rusted_shield"));

    public ZamazentaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        // Config is read at each construction, so entities built before a config change keep their
        // old items.
        super(ModBlockEntities.ZAMAZENTA_PEDESTAL_BE, pos, state,
                getFirstRequiredItem(), getSecondRequiredItem(),
                "zamazentasummon",
                "The rusted shield radiates protective energy! ",
                "The rusted shield shines with brilliant light! ",
                class_124.field_1061, class_124.field_1079);
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 spawnPos) {
        // Shares the generic legendary effect with the Zacian pedestal.
        LegendaryEffects.spawnLegendaryEffect(world, spawnPos);
    }

    @Override
    protected String getPokemonName() {
        return "Zamazenta";
    }

    @Override
    protected void giveReward(class_1657 player) {
        class_1799 rustedShield = new class_1799(RUSTED_SHIELD);

        // If the inventory cannot take the shield, it is dropped at the player.
        if (!player.method_31548().method_7394(rustedShield)) {
            player.method_7328(rustedShield, false);
        }

        // Sent to the action bar rather than chat.
        player.method_7353(class_2561.method_43470("You received a Rusted Shield!")
                .method_27692(class_124.field_1061), true);
    }

    /**
     * Resolves the first item from config. The default id, an unparsable id, and an id the
     * registry does not hold (it answers air) all give the same default item.
     */
    private static class_1792 getFirstRequiredItem() {
        String itemName = PedestalConfig.ZAMAZENTA_PEDESTAL_FIRST_ITEM;
        if ("minecraft:totem_of_undying".equals(itemName)) {
            // The default id returns the totem directly, without a registry lookup.
            return class_1802.field_8288;
        }
        try {
            // A bare path such as "totem_of_undying" parses under minecraft, and an invalid
            // character throws into the catch.
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            if (item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find first item: " + itemName + ", falling back to default");
        }
        return class_1802.field_8288;
    }

    /**
     * Resolves the second item like the first, so the default id, a failed parse and an id the
     * registry lacks all give RUSTED_SHIELD.
     */
    private static class_1792 getSecondRequiredItem() {
        String itemName = PedestalConfig.ZAMAZENTA_PEDESTAL_SECOND_ITEM;
        if ("mega_showdown:rusted_shield".equals(itemName)) {
            return RUSTED_SHIELD;
        }
        try {
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            if (item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find second item: " + itemName + ", falling back to default");
        }
        return RUSTED_SHIELD;
    }
}
