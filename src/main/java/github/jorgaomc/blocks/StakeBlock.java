/*
 * Collecting a stake on the server raises the player's count for this stake's type through
 * ShrineTracker.recordStakeFound, shows the new count out of ShrineTracker.PROGRESS_MAX above the
 * hotbar, and removes the block; the client side only returns success.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.ShrineTracker;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A stake of one shrine type. Using it adds one to the player's progress for that type and
 * removes the stake.
 */
public class StakeBlock extends class_2248 {
    private final ShrineTracker.ShrineType type;

    public StakeBlock(class_4970.class_2251 settings, ShrineTracker.ShrineType type) {
        super(settings);
        this.type = type;
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        int progress = ShrineTracker.recordStakeFound(player, type);
        // The figure shown is the value recordStakeFound returns, not one computed here.
        player.method_7353(class_2561.method_43470(progress + "/" + ShrineTracker.PROGRESS_MAX + " "
                + type.getDisplayName() + " stakes found").method_27692(class_124.field_1065), true);
        world.method_8650(pos, false);
        return class_1269.field_5812;
    }
}
