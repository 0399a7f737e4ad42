/*
 * Draws an index from the random source over a three-block array and returns that footprint.
 * Whether it is placed is left to GroundBlockFeature's air and solid-ground checks. register
 * stores the one shared instance under the footprint id.
 */
package github.jorgaomc.world;

import github.jorgaomc.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_5819;

/**
 * Places one Terrakion, Cobalion or Virizion footprint, chosen at random, on solid ground.
 */
public class FootprintFeature extends GroundBlockFeature {

    public static final FootprintFeature FOOTPRINT = new FootprintFeature();

    @Override
    protected class_2248 pickBlock(class_5819 random) {
        class_2248[] footprints = {ModBlocks.TERRAKION_FOOTPRINT, ModBlocks.COBALION_FOOTPRINT, ModBlocks.VIRIZION_FOOTPRINT};
        return footprints[random.method_43048(footprints.length)];
    }

    public static void register() {
        register("footprint", FOOTPRINT);
    }
}
