/*
 * A temple lock tied to the Lugia key that, when method_9588 runs on the server world, clears two
 * wool block ids around itself and then removes itself. It breaks every wickered light blue wool
 * block in a 50-block cube, then every harsh quilted light blue wool block in a 6-block cube, and
 * finally its own position.
 */
package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class LugiaLockBlock extends TempleLockBlock {

    /**
     * Each scanned block's registry id is compared with these ids; if no block is registered under
     * them, both sweeps match nothing and only the lock itself is removed.
     */
    private static final class_2960 WICKERED_LIGHT_BLUE_WOOL = class_2960.method_60655("chipped", "wickered_light_blue_wool");
    private static final class_2960 HARSH_QUILTED_LIGHT_BLUE_WOOL = class_2960.method_60655("chipped", "harsh_quilted_light_blue_wool");

    public static final MapCodec<LugiaLockBlock> CODEC =
            MapCodec.unit(LugiaLockBlock::new);

    /**
     * Gives TempleLockBlock a one-item key list and the same two wool ids that method_9588 clears.
     */
    public LugiaLockBlock() {
        super(new class_1792[] { ModItems.LUGIA_KEY },
              new class_2960[] { WICKERED_LIGHT_BLUE_WOOL, HARSH_QUILTED_LIGHT_BLUE_WOOL });
    }

    @Override
    public MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Cubic area reaching 50 blocks in each direction
        int minX50 = pos.method_10263() - 50;
        int maxX50 = pos.method_10263() + 50;
        // Only Y is clamped to the world. For example, with a bottom of -64 and pos y = -40,
        // minY50 = max(-64, -90) = -64. The -1 treats method_31600 as one past the top block. X
        // and Z are not clamped, so a full sweep reads 101 × 101 × 101 = 1,030,301 positions in
        // one call.
        int minY50 = Math.max(world.method_31607(), pos.method_10264() - 50);
        int maxY50 = Math.min(world.method_31600() - 1, pos.method_10264() + 50);
        int minZ50 = pos.method_10260() - 50;
        int maxZ50 = pos.method_10260() + 50;

        for (int x = minX50; x <= maxX50; x++) {
            for (int y = minY50; y <= maxY50; y++) {
                for (int z = minZ50; z <= maxZ50; z++) {
                    class_2338 target = new class_2338(x, y, z);
                    class_2960 id = class_7923.field_41175.method_10221(world.method_8320(target).method_26204());
                    // method_22352 is called with false for each match, one block at a time, while
                    // the sweep is still running.
                    if (WICKERED_LIGHT_BLUE_WOOL.equals(id)) world.method_22352(target, false);
                }
            }
        }

        // Cubic area reaching 6 blocks in each direction
        int minX6 = pos.method_10263() - 6;
        int maxX6 = pos.method_10263() + 6;
        // The inner cube is 13 blocks on each side, which is 2,197 positions when no clamp
        // applies.
        int minY6 = Math.max(world.method_31607(), pos.method_10264() - 6);
        int maxY6 = Math.min(world.method_31600() - 1, pos.method_10264() + 6);
        int minZ6 = pos.method_10260() - 6;
        int maxZ6 = pos.method_10260() + 6;

        for (int x = minX6; x <= maxX6; x++) {
            for (int y = minY6; y <= maxY6; y++) {
                for (int z = minZ6; z <= maxZ6; z++) {
                    class_2338 target = new class_2338(x, y, z);
                    class_2960 id = class_7923.field_41175.method_10221(world.method_8320(target).method_26204());
                    if (HARSH_QUILTED_LIGHT_BLUE_WOOL.equals(id)) world.method_22352(target, false);
                }
            }
        }

        // Remove the lock block itself last
        world.method_22352(pos, false);
    }
}
