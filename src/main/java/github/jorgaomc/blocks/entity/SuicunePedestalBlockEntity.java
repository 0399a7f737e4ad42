/*
 * Turns one use per player into a Suicune encounter. When the held item matches the configured
 * trigger, the server clears the pedestal, marks the player, builds a level 40 Suicune with a 2%
 * shiny roll, plays the Suicune effect, spawns it on the block above and hands out a Blue Feather.
 * hasPlayerUsed, markPlayerUsed and the cleared contents come from the base pedestal class. The
 * method answers true only on the server, after a spawn that threw nothing.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.ModItems;
import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.util.LegendaryEffects;
import github.jorgaomc.util.PerfectIvHelper;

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
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class SuicunePedestalBlockEntity extends BasePedestalBlockEntity {
    /**
     * One generator is shared by every Suicune pedestal, and only the shiny roll draws from it.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();
    /**
     * Compared against a draw in [0, 1), so about 1 use in 50 gives a shiny.
     */
    private static final double SHINY_CHANCE = 0.02; // 2%

    public SuicunePedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SUICUNE_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 heldItem) {
        // Get the configured item
        class_1792 requiredItem = getRequiredItem();

        // A wrong item returns false before anything is cleared or recorded.
        if (!heldItem.method_31574(requiredItem)) {
            return false;
        }

        if (hasPlayerUsed(player)) {
            // Both sides run this check, but only the server sends the refusal, to the action bar,
            // so the player sees it once.
            if (!field_11863.field_9236) {
                player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                        .method_27692(class_124.field_1061), true);
            }
            return false;
        }

        // Clear the pedestal's contents
        method_5448();

        // The spawn needs a server world, so the client falls through to the final false.
        if (!field_11863.field_9236 && field_11863 instanceof class_3218 serverWorld) {
            try {
                // The player is marked before any creation work, so an exception further down
                // still leaves them recorded.
                markPlayerUsed(player);

                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("suicune");
                properties.setLevel(40);

                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();
                // The Suicune appears on the block directly above the pedestal, and the effect
                // plays at the same spot.
                class_2338 spawnPos = this.field_11867.method_10084();

                LegendaryEffects.spawnSuicuneEffect(serverWorld, spawnPos);

                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Applied to the entity before it is added to the world.
                PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);

                // Adding 0.5 to x and z centres the entity on the block, with yaw and pitch at 0.
                // For example, a pedestal at (10, 64, -3) spawns it at (10.5, 65, -2.5).
                entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0, 0
                );

                serverWorld.method_8649(entity);

                // Both announcements go to chat rather than the action bar, and they differ only
                // in text and formatting.
                if (isShiny) {
                    player.method_7353(class_2561.method_43470("The waters surge intensely! ")
                            .method_27695(class_124.field_1065, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A SHINY Suicune appears!")
                                    .method_27695(class_124.field_1065, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("The waters surge! ")
                            .method_27695(class_124.field_1075, class_124.field_1067)
                            .method_10852(class_2561.method_43470("Suicune appears!")
                                    .method_27695(class_124.field_1078, class_124.field_1067)), false);
                }

                // Give reward item
                class_1799 rewardItem = new class_1799(ModItems.BLUE_FEATHER);
                // A full inventory drops the feather at the player instead.
                if (!player.method_7270(rewardItem)) {
                    player.method_7328(rewardItem, false);
                }

                player.method_7353(class_2561.method_43470("You received a Blue Feather!")
                        .method_27692(class_124.field_1078), true);

                return true;
            } catch (Exception e) {
                // Any failure is logged to stderr and answers false, while the use mark set above
                // stays in place.
                System.err.println("Error spawning Suicune: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // Reached on the client, so a valid use answers false there.
        return false;
    }

    /**
     * Any id that fails to parse, or that the registry does not hold (it answers air), falls back to
     * SUICUNE_TREAT, the same item as the "suicune_treat" shortcut.
     */
    private class_1792 getRequiredItem() {
        String itemName = PedestalConfig.SUICUNE_PEDESTAL_ITEM;
        // The default id returns the mod's item directly, with no registry lookup.
        if ("suicune_treat".equals(itemName)) {
            return ModItems.SUICUNE_TREAT;
        }
        try {
            // An id without a namespace parses under minecraft, so "diamond" becomes
            // minecraft:diamond, and an invalid character throws into the catch.
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            if (item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find item: " + itemName + ", falling back to default");
        }
        return ModItems.SUICUNE_TREAT;
    }

}
