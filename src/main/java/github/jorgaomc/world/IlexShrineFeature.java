/*
 * Picks ModBlocks.ILEX_SHRINE every time and ignores the random source. GroundBlockFeature decides
 * whether it is placed. register stores the one shared instance under the ilex_shrine id.
 */
package github.jorgaomc.world;

import github.jorgaomc.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_5819;

/**
 * Places an Ilex shrine on solid ground.
 */
public class IlexShrineFeature extends GroundBlockFeature {

    public static final IlexShrineFeature ILEX_SHRINE = new IlexShrineFeature();

    @Override
    protected class_2248 pickBlock(class_5819 random) {
        return ModBlocks.ILEX_SHRINE;
    }

    public static void register() {
        register("ilex_shrine", ILEX_SHRINE);
    }
}
