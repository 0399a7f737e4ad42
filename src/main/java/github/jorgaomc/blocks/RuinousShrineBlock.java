/*
 * Ties a ShrineBlock to ShrineTracker and to one of four Ruinous Pokemon. The tracker type is
 * looked up once, by the name of the block's shrine type, and progress reads, writes and the
 * display name all go through it. spawnPokemon plays the legendary effect at pos, then spawns the
 * matching species at level 40 and tells only the triggering player.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.ShrineTracker;
import github.jorgaomc.util.LegendaryEffects;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

/**
 * The shrine of one Ruinous Pokemon. Progress is the player's stake count in ShrineTracker for the
 * shrine type of the same name.
 */
public class RuinousShrineBlock extends ShrineBlock {
    private final ShrineTracker.ShrineType trackerType;

    public RuinousShrineBlock(class_4970.class_2251 settings, ShrineType shrineType) {
        super(settings, shrineType);
        // valueOf throws IllegalArgumentException when no tracker constant has the same name, so
        // each shrine type used here needs a ShrineTracker.ShrineType spelled identically.
        this.trackerType = ShrineTracker.ShrineType.valueOf(shrineType.name());
    }

    protected int getPlayerProgress(class_1657 player) {
        return ShrineTracker.getProgress(player, trackerType);
    }

    protected void setPlayerProgress(class_1657 player, int progress) {
        ShrineTracker.setProgress(player, trackerType, progress);
    }

    protected String getShrineTypeName() {
        return trackerType.getDisplayName();
    }

    protected void spawnPokemon(class_3218 world, class_2338 pos, class_1657 player) {
        // The switch has no default, so it must cover every constant of the shrine type enum; each
        // entry is the species id first, then the name used in messages.
        String[] pokemon = switch (this.getShrineType()) {
            case FIRESCOURGE -> new String[]{"chiyu", "Chi-Yu"};
            case GRASSWITHER -> new String[]{"wochien", "Wo-Chien"};
            case ICEREND -> new String[]{"chienpao", "Chien-Pao"};
            case GROUNDBLIGHT -> new String[]{"tinglu", "Ting-Lu"};
        };
        LegendaryEffects.spawnLegendaryEffect(world, pos);
        HoopaBossSummonBlock.spawnLegendary(world, pos, pokemon[0], pokemon[1], 40, List.of(player),
                "The " + getShrineTypeName() + " shrine awakens! ", class_124.field_1079,
                "The " + getShrineTypeName() + " shrine blazes with light! ", class_124.field_1065);
    }
}
