/*
 * Implements a directional block that uses up one accepted key item from the player's hand and
 * switches to its activated state. On the server, activation scans a sphere of radius 50 around
 * the lock, calls spawnHoopaAt at every summon block found and removes that block, then schedules
 * a tick for the lock 40 ticks later. That tick breaks, without drops, the listed block types in a
 * 7×7 wall through the lock, whose plane depends on the facing, and finally breaks the lock
 * itself.
 */
package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.HoopaBossSummonBlock;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class TempleLockBlock extends class_2383 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 ACTIVATED = class_2746.method_11825("activated");
    private final Set<class_1792> acceptedKeys = new HashSet<>();
    private final Set<class_2960> breakableBlockIds;
    /**
     * Builds a lock with no keys and no breakable ids. An instance made this way never activates,
     * and its tick would break only the lock.
     */
    public static final MapCodec<TempleLockBlock> CODEC =
            MapCodec.unit(() -> new TempleLockBlock(new class_1792[0], new class_2960[0]));

    /**
     * A hardness of -1 makes the block unbreakable by mining. The key and id arrays are copied
     * into sets, so lookups are hash-based and duplicates collapse. The default state uses facing
     * field_11043 and is not activated.
     */
    public TempleLockBlock(class_1792[] acceptedKeys, class_2960[] breakableBlocks) {
        super(FabricBlockSettings.create()
                .strength(-1.0F, 3600000.0F)
                .requiresTool()
                .dropsNothing());

        for (class_1792 key : acceptedKeys) {
            this.acceptedKeys.add(key);
        }

        this.breakableBlockIds = new HashSet<>();
        for (class_2960 id : breakableBlocks) {
            breakableBlockIds.add(id);
        }

        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(ACTIVATED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, ACTIVATED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The placed lock faces opposite the direction that the placement context reports.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 held = player.method_6047();

        if (world.method_8608()) return class_1269.field_5812;

        if (!state.method_11654(ACTIVATED) && acceptedKeys.contains(held.method_7909())) {
            held.method_7934(1);
            world.method_8501(pos, state.method_11657(ACTIVATED, true));

            // ---- HOOPA SUMMONING PORTION ----
            if (world instanceof class_3218 serverWorld) {
                int radius = 50;
                class_2338.class_2339 mutable = new class_2338.class_2339();

                int minX = pos.method_10263() - radius;
                int maxX = pos.method_10263() + radius;
                // Only Y is clamped to the world's height limits; X and Z run the full ±50. The
                // box holds 101 × 101 × 101 = 1,030,301 positions before the sphere filter drops
                // the corners.
                int minY = Math.max(world.method_31607(), pos.method_10264() - radius);
                int maxY = Math.min(world.method_31600() - 1, pos.method_10264() + radius);
                int minZ = pos.method_10260() - radius;
                int maxZ = pos.method_10260() + radius;

                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        for (int z = minZ; z <= maxZ; z++) {
                            int dx = x - pos.method_10263();
                            int dy = y - pos.method_10264();
                            int dz = z - pos.method_10260();

                            // The squared distances are computed in long, and positions farther
                            // than 50 blocks from the lock are skipped.
                            if ((long) dx * dx + (long) dy * dy + (long) dz * dz > (long) radius * radius) {
                                continue;
                            }

                            mutable.method_10103(x, y, z);
                            class_2680 blockState = world.method_8320(mutable);

                            // Search for our HoopaBossSummonBlock
                            if (blockState.method_27852(ModBlocks.HOOPA_BOSS_SUMMON)) {
                                // Removing each summon block after spawning means it cannot be
                                // found by a later scan.
                                HoopaBossSummonBlock.spawnHoopaAt(serverWorld, mutable);
                                // Remove the summon block
                                world.method_8650(mutable, false);
                            }
                        }
                    }
                }
            }
            // ---- END HOOPA SUMMONING PORTION ----

            world.method_39279(pos, this, 40);
            // Success is returned after the key is used, the state is set and the tick is
            // scheduled.
            return class_1269.field_5812;
        }

        // Returned when the lock is already activated or the held item is not an accepted key.
        return class_1269.field_5811;
    }

    /**
     * Clamps Y to ±3 around the lock within world bounds, then checks a 7-wide line along X for
     * facings field_11043 and field_11035, or along Z for the others. Example: a lock at (10, 64,
     * 5) facing field_11043 checks x from 7 to 13 and y from 61 to 67 at z = 5, which is 49
     * positions. Blocks are matched by registry id, so block states do not matter.
     */
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2350 facing = state.method_11654(FACING);
        class_2680 blockState;
        class_2960 id;

        int minY = Math.max(world.method_31607(), pos.method_10264() - 3);
        int maxY = Math.min(world.method_31600() - 1, pos.method_10264() + 3);

        if (facing == class_2350.field_11043 || facing == class_2350.field_11035) {
            int z = pos.method_10260();
            for (int x = pos.method_10263() - 3; x <= pos.method_10263() + 3; x++) {
                for (int y = minY; y <= maxY; y++) {
                    class_2338 target = new class_2338(x, y, z);
                    blockState = world.method_8320(target);
                    id = class_7923.field_41175.method_10221(blockState.method_26204());
                    if (breakableBlockIds.contains(id)) {
                        world.method_22352(target, false);
                    }
                }
            }
        } else {
            int x = pos.method_10263();
            for (int z = pos.method_10260() - 3; z <= pos.method_10260() + 3; z++) {
                for (int y = minY; y <= maxY; y++) {
                    class_2338 target = new class_2338(x, y, z);
                    blockState = world.method_8320(target);
                    id = class_7923.field_41175.method_10221(blockState.method_26204());
                    if (breakableBlockIds.contains(id)) {
                        world.method_22352(target, false);
                    }
                }
            }
        }
        // The lock is broken last and without drops, whether or not any wall block matched.
        world.method_22352(pos, false);
    }
}
