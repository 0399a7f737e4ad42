/*
 * Picks ModBlocks.COSMIC_DUST every time and ignores the random source. GroundBlockFeature decides
 * whether it is placed. register stores the one shared instance under the cosmic_dust id.
 */
package github.jorgaomc.world;

import github.jorgaomc.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_5819;

/**
 * Places a cosmic dust block on solid ground.
 */
public class CosmicDustFeature extends GroundBlockFeature {

    public static final CosmicDustFeature COSMIC_DUST = new CosmicDustFeature();

    @Override
    protected class_2248 pickBlock(class_5819 random) {
        return ModBlocks.COSMIC_DUST;
    }

    public static void register() {
        register("cosmic_dust", COSMIC_DUST);
    }
}
