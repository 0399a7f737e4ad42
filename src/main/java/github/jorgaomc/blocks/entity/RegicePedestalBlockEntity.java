/*
 * Lets a player summon one Regice from a pedestal by using a configured item on it, once per
 * player. handleSpecialAction first compares the held item with getRequiredItem and then checks
 * the per-player record kept by the base class. Only on the server does it mark the player, build
 * a level 40 Regice with a shiny roll, spawn it above the pedestal with ice effects, send chat
 * feedback and hand over a soul item. It returns true only when that server path finishes without
 * an exception.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.ModItems;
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
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class RegicePedestalBlockEntity extends BasePedestalBlockEntity {

    /**
     * One generator shared by every Regice pedestal for the shiny roll.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();
    // Base de 2% de chance de aparecer Shiny
    private static final double SHINY_CHANCE = 0.02;

    public RegicePedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.REGICE_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        class_1792 requiredItem = getRequiredItem();

        // A wrong item returns false on both sides before any state is touched.
        if (!stack.method_31574(requiredItem)) {
            return false;
        }

        // The used check runs on client and server alike, but only the server sends the red
        // warning.
        if (hasPlayerUsed(player)) {
            if (!this.field_11863.field_9236) {
                player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                        .method_27692(class_124.field_1061), true);
            }
            return false;
        }

        // Runs before the side check, so it also happens on the client, and it still happens when
        // the spawn later fails.
        method_5448();

        if (!this.field_11863.field_9236 && this.field_11863 instanceof class_3218 serverWorld) {
            try {
                // The player is marked before anything in the try block can throw, so a player
                // whose spawn fails still counts as having used the pedestal.
                markPlayerUsed(player);

                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("regice");
                properties.setLevel(40);

                // The draw lies in [0, 1), so values below 0.02 give about one shiny in every
                // fifty uses.
                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;

                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();

                class_2338 spawnPos = this.field_11867.method_10084();

                // Efeitos gélidos
                LegendaryEffects.spawnRegiceEffect(serverWorld, spawnPos);

                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                // Adding 0.5 to x and z centres the entity on the block, with yaw and pitch zero.
                // For example, block (10, 64, -3) gives (10.5, 64, -2.5).
                entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0.0F, 0.0F
                );

                serverWorld.method_8649(entity);

                if (isShiny) {
                    player.method_7353(
                            class_2561.method_43470("The ancient ice glows intensely! ").method_27695(class_124.field_1065, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("A SHINY Regice appears!").method_27695(class_124.field_1065, class_124.field_1067)),
                            false
                    );
                } else {
                    player.method_7353(
                            class_2561.method_43470("The ancient ice glows! ").method_27695(class_124.field_1075, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("Regice appears!").method_27695(class_124.field_1078, class_124.field_1067)),
                            false
                    );
                }

                class_1799 regiceSoul = new class_1799(ModItems.REGICESOUL);
                // A full inventory drops the soul at the player instead.
                if (!player.method_7270(regiceSoul)) {
                    player.method_7328(regiceSoul, false);
                }

                player.method_7353(class_2561.method_43470("You received a Regice Soul!").method_27692(class_124.field_1075), true);

                return true;
            } catch (Exception e) {
                System.err.println("Error spawning Regice: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // Reached on the client, or on a server-side world that is not a class_3218.
        return false;
    }

    /**
     * Resolves the configured item: the literal "regiglace" maps straight to the mod's item, and
     * any other value is parsed as an identifier and looked up in the item registry. A parse
     * failure logs and falls back, while a lookup that yields class_1802.field_8162 falls back
     * silently. So "minecraft:diamond" resolves, but an unknown id and malformed text both end at
     * ModItems.REGIGLACE.
     */
    private class_1792 getRequiredItem() {
        String itemName = PedestalConfig.REGICE_PEDESTAL_ITEM;

        if ("regiglace".equals(itemName)) {
            return ModItems.REGIGLACE;
        }

        try {
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            if (item != class_1802.field_8162) return item;
        } catch (Exception e) {
            System.err.println("Could not find item: " + itemName + ", falling back to default");
        }

        return ModItems.REGIGLACE;
    }
}
