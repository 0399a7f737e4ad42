package github.jorgaomc.blocks;

import github.jorgaomc.FootprintTracker;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A footprint (or cosmic dust) of one type. Using it records the find, which may complete the
 * collection and spawn its Pokemon, and removes the block.
 */
public class FootprintBlock extends class_2248 {
    private final FootprintTracker.FootprintType type;

    public FootprintBlock(class_4970.class_2251 settings, FootprintTracker.FootprintType type) {
        super(settings);
        this.type = type;
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        if (FootprintTracker.recordFootprintFound(player, type)) {
            FootprintTracker.executeCompletionCommand((class_3222)player, type);
        }
        world.method_8650(pos, false);
        return class_1269.field_5812;
    }
}
