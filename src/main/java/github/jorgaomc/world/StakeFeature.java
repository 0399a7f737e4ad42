package github.jorgaomc.world;

import github.jorgaomc.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_5819;

/**
 * Places one of the four shrine stakes, chosen at random, on solid ground.
 */
public class StakeFeature extends GroundBlockFeature {

    public static final StakeFeature STAKE = new StakeFeature();

    @Override
    protected class_2248 pickBlock(class_5819 random) {
        class_2248[] stakes = {ModBlocks.FIRESCOURGE_STAKE, ModBlocks.GRASSWITHER_STAKE, ModBlocks.ICEREND_STAKE, ModBlocks.GROUNDBLIGHT_STAKE};
        return stakes[random.method_43048(stakes.length)];
    }

    public static void register() {
        register("stake", STAKE);
    }
}
