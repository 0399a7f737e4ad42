/*
 * A two-slot pedestal that summons a Pokemon once both slots hold its pair of required items.
 * After each added stack the check accepts either order, then refuses a player already on the used
 * list. On success it empties both slots, records the player, and finds a spawn point. It then
 * calls the subclass's effects, the shared spawnLegendary at level 40, and the subclass's reward.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.blocks.HoopaBossSummonBlock;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * A pedestal taking two offerings. With both required items on it, in either order, it summons
 * its Pokemon once per player, at the armor stand named after the summon marker when one is
 * within 50 blocks.
 */
public abstract class DualPedestalBlockEntity extends BasePedestalBlockEntity {
    private final class_1792 firstItem;
    private final class_1792 secondItem;
    private final String summonMarker;
    private final String message;
    private final String shinyMessage;
    private final class_124 colour;
    private final class_124 shinyColour;

    public DualPedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, class_1792 firstItem,
                                   class_1792 secondItem, String summonMarker, String message, String shinyMessage,
                                   class_124 colour, class_124 shinyColour) {
        super(type, pos, state, 2);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.summonMarker = summonMarker;
        this.message = message;
        this.shinyMessage = shinyMessage;
        this.colour = colour;
        this.shinyColour = shinyColour;
    }

    protected abstract void spawnEffects(class_3218 world, class_2338 spawnPos);

    protected abstract String getPokemonName();

    protected abstract void giveReward(class_1657 player);

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        class_1799 a = getItems().get(0);
        class_1799 b = getItems().get(1);
        // An empty slot is never an offering, even when a required item resolved to air.
        if (a.method_7960() || b.method_7960()
                || !(a.method_31574(firstItem) && b.method_31574(secondItem)) && !(a.method_31574(secondItem) && b.method_31574(firstItem))) {
            return false;
        }
        // A repeat user is told so and both items stay on the pedestal, where an empty-handed use
        // can take them back.
        if (hasPlayerUsed(player)) {
            player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                    .method_27692(class_124.field_1061), true);
            return false;
        }
        // Clearing and summoning need a server world; on any other world the offering stays and
        // nothing happens.
        if (!(field_11863 instanceof class_3218 serverWorld)) {
            return false;
        }

        // Slots are emptied and the player marked before spawning, so the offerings are used up
        // even when spawnLegendary only logs an error.
        method_5448();
        markPlayerUsed(player);

        // Armor stands inside a box grown 50 blocks in each direction from the pedestal are
        // matched by displayed name; with several matches the first in the list wins, and with
        // none the Pokemon appears one block above the pedestal.
        List<class_1531> markers = serverWorld.method_8390(class_1531.class, new class_238(field_11867).method_1014(50),
                stand -> summonMarker.equals(stand.method_5477().getString()));
        class_2338 spawnPos = markers.isEmpty() ? field_11867.method_10084() : markers.get(0).method_24515();

        spawnEffects(serverWorld, spawnPos);
        // The species id is the display name lowercased, for example Zacian gives zacian, so
        // getPokemonName must spell a valid id apart from case.
        HoopaBossSummonBlock.spawnLegendary(serverWorld, spawnPos, getPokemonName().toLowerCase(), getPokemonName(), 40,
                List.of(player), message, colour, shinyMessage, shinyColour);
        giveReward(player);
        return true;
    }
}
