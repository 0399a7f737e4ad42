/*
 * Configures a two-item pedestal that summons Zacian. The constructor hands the base class both
 * required items, the summon name, two messages and two colours, and the overrides supply the
 * effect, the displayed name and the reward. Both items are read from config, falling back to a
 * totem of undying and the mega_showdown rusted sword. The same rusted sword is what the player
 * receives as reward.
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

public class ZacianPedestalBlockEntity extends DualPedestalBlockEntity {
    /**
     * Looked up once when the class loads, so the item must be registered by then, or the registry
     * answers air and both the fallback and the reward use air.
     */
    private static final class_1792 RUSTED_SWORD = class_7923.field_41178.method_10223(
            class_2960.method_60655("mega_showdown", "rusted_sword"));

    public ZacianPedestalBlockEntity(class_2338 pos, class_2680 state) {
        // Items are read from config whenever an entity is constructed, so a config change reaches
        // entities built after it.
        super(ModBlockEntities.ZACIAN_PEDESTAL_BE, pos, state,
                getFirstRequiredItem(), getSecondRequiredItem(),
                "zaciansummon",
                "The rusted sword resonates with ancient power! ",
                "The rusted sword glows with brilliant light! ",
                class_124.field_1078, class_124.field_1075);
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 spawnPos) {
        // Uses the shared legendary effect rather than a Zacian-specific one.
        LegendaryEffects.spawnLegendaryEffect(world, spawnPos);
    }

    @Override
    protected String getPokemonName() {
        return "Zacian";
    }

    @Override
    protected void giveReward(class_1657 player) {
        class_1799 rustedSword = new class_1799(RUSTED_SWORD);

        // A full inventory drops the sword at the player instead.
        if (!player.method_31548().method_7394(rustedSword)) {
            player.method_7328(rustedSword, false);
        }

        player.method_7353(class_2561.method_43470("You received a Rusted Sword!")
                .method_27692(class_124.field_1075), true);
    }

    /**
     * Resolves the first item from config. The default id, an unparsable id, and an id the
     * registry does not hold (it answers air) all give the same default item.
     */
    private static class_1792 getFirstRequiredItem() {
        String itemName = PedestalConfig.ZACIAN_PEDESTAL_FIRST_ITEM;
        if ("minecraft:totem_of_undying".equals(itemName)) {
            // Shortcut for the default id that skips the registry lookup.
            return class_1802.field_8288;
        }
        try {
            // An id without a namespace parses under minecraft, and an invalid character throws
            // into the catch.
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
     * Resolves the second item the same way, so the default id, an unparsable id and an
     * unregistered id all give RUSTED_SWORD.
     */
    private static class_1792 getSecondRequiredItem() {
        String itemName = PedestalConfig.ZACIAN_PEDESTAL_SECOND_ITEM;
        if ("mega_showdown:rusted_sword".equals(itemName)) {
            return RUSTED_SWORD;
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
        return RUSTED_SWORD;
    }
}
