/*
 * Defines a shrine that fills a three-by-three grid of cells around one main cell. When a player
 * uses it, the shrine trades their stored progress for a spawn. Subclasses supply the progress
 * storage, the display name and the spawn itself through the abstract hooks. This class handles
 * the placement state, the grid layout and the use sequence. On the server, use finds the main
 * cell and checks progress against 8; on success it spawns, deducts, plays effects, then clears
 * shrines and class_2246.field_9987 blocks within radius 10, in that order.
 */
package github.jorgaomc.blocks;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public abstract class ShrineBlock extends MultiBlockBase {
    /**
     * Facing property stored alongside the MAIN property from MultiBlockBase;
     * getOccupiedPositionsWithState reads it to orient the grid, and rotation and mirroring
     * transform it.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * One shared outline returned for every state, main or not, whatever the facing.
     */
    private static final class_265 SHAPE = class_259.method_1077();

    /**
     * Fixed at construction and exposed only through getShrineType; nothing in this class branches
     * on it.
     */
    private final ShrineType shrineType;

    public enum ShrineType {
        FIRESCOURGE,
        GRASSWITHER,
        ICEREND,
        GROUNDBLIGHT
    }

    /**
     * Settings pass through method_22488 before reaching super, and the default state is MAIN true
     * with FACING field_11043, the same facing getOccupiedPositionsWithState falls back to.
     */
    public ShrineBlock(class_4970.class_2251 settings, ShrineType shrineType) {
        super(settings.method_22488());
        this.shrineType = shrineType;
        this.method_9590(this.method_9595().method_11664().method_11657(MAIN, true).method_11657(FACING, class_2350.field_11043));
    }

    public ShrineType getShrineType() {
        return shrineType;
    }

    /**
     * Super is called first so MAIN stays registered, then FACING is added; without either, the
     * method_11657 calls in the constructor and in method_9605 would target a property the state
     * lacks.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(new class_2769[]{FACING});
    }

    /**
     * Placement always yields a main cell, with FACING set to method_10153 of ctx.method_8042(),
     * the reverse of the direction the context reports.
     */
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 playerFacing = ctx.method_8042();
        return this.method_9564().method_11657(MAIN, true).method_11657(FACING, playerFacing.method_10153());
    }

    /**
     * Uses the default state and no world, so the layout always follows the default FACING
     * field_11043 rather than any placed orientation.
     */
    public class_2338[] getOccupiedPositions(class_2338 mainPos) {
        return this.getOccupiedPositionsWithState((class_4538) null, mainPos, this.method_9564());
    }

    /**
     * Returns nine cells, always all filled: index 0 is mainPos, 1 and 2 are the side neighbours
     * picked by facing, 3 to 5 are those three shifted by method_10084, and 6 to 8 are the same
     * three shifted by method_10074.
     */
    public class_2338[] getOccupiedPositionsWithState(class_4538 world, class_2338 mainPos, class_2680 state) {
        class_2338[] positions = new class_2338[9];
        class_2350 facing = class_2350.field_11043;
        // Facing comes from the given state first; the world is read only when the state is null
        // or lacks FACING, and only if it is a class_1937, and otherwise field_11043 is kept.
        if (state != null && state.method_28498(FACING)) {
            facing = state.method_11654(FACING);
        } else if (world != null && world instanceof class_1937) {
            class_1937 worldInstance = (class_1937)world;
            class_2680 worldState = worldInstance.method_8320(mainPos);
            if (worldState.method_28498(FACING)) {
                facing = worldState.method_11654(FACING);
            }
        }

        class_2350 upDown = class_2350.field_11036;
        class_2350 leftRight;
        if (facing != class_2350.field_11043 && facing != class_2350.field_11035) {
            leftRight = class_2350.field_11043;
        } else {
            leftRight = class_2350.field_11034;
        }

        positions[0] = mainPos;
        // The side pair swaps order between field_11043 and field_11035, and between field_11034
        // and the final branch, so indexes 1 and 2 trade places for opposite facings; any facing
        // not matched earlier takes the last branch.
        if (facing == class_2350.field_11043) {
            positions[1] = mainPos.method_10067();
            positions[2] = mainPos.method_10078();
        } else if (facing == class_2350.field_11035) {
            positions[1] = mainPos.method_10078();
            positions[2] = mainPos.method_10067();
        } else if (facing == class_2350.field_11034) {
            positions[1] = mainPos.method_10095();
            positions[2] = mainPos.method_10072();
        } else {
            positions[1] = mainPos.method_10072();
            positions[2] = mainPos.method_10095();
        }

        // The upper and lower rows are built from positions[1] and positions[2], so those must
        // already be set here.
        positions[3] = mainPos.method_10084();
        positions[4] = positions[1].method_10084();
        positions[5] = positions[2].method_10084();
        positions[6] = mainPos.method_10074();
        positions[7] = positions[1].method_10074();
        positions[8] = positions[2].method_10074();
        return positions;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    /**
     * True for every non-main cell, false for the main cell.
     */
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return !state.method_11654(MAIN);
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * Non-main cells always return true; the main cell returns true against another cell of this
     * same block and otherwise defers to the superclass.
     */
    public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 direction) {
        if (!state.method_11654(MAIN)) {
            return true;
        } else {
            return adjacentBlockState.method_27852(this) ? true : super.method_9522(state, adjacentBlockState, direction);
        }
    }

    /**
     * Only FACING is rotated; MAIN keeps its value.
     */
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    /**
     * The mirror is turned into a rotation of the current FACING by method_10345 and applied
     * through method_26186, so it ends in the same rotation path.
     */
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * The client returns field_5812 with no effect. On the server, a non-main cell is redirected
     * to its main cell through findMainBlock, and if none is found the use returns field_5814 and
     * nothing changes.
     */
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        } else {
            class_2338 mainPos;
            if (state.method_11654(MAIN)) {
                mainPos = pos;
            } else {
                Optional<class_2338> optMainPos = this.findMainBlock(world, pos, state);
                if (optMainPos.isEmpty()) {
                    return class_1269.field_5814;
                }

                mainPos = optMainPos.get();
            }

            // Example: progress 11 spawns once and leaves 3, while progress 7 only sends the
            // message. spawnPokemon gets mainPos before destroyNearbyShrines runs, and since every
            // grid cell is within radius 10 of mainPos, the shrine itself is removed too.
            int progress = this.getPlayerProgress(player);
            if (progress >= 8) {
                this.spawnPokemon((class_3218)world, mainPos, player);
                this.setPlayerProgress(player, progress - 8);
                this.createParticleExplosion((class_3218)world, mainPos);
                this.destroyNearbyShrines((class_3218)world, mainPos, 10);
                this.destroyNearbyBedrock((class_3218)world, mainPos, 10);
                return class_1269.field_5812;
            } else {
                // Sent with the second argument true; the shortage path returns field_5812 just as
                // success does.
                player.method_7353(
                        class_2561.method_43470("You need to collect more power from " + this.getShrineTypeName()
                                + " stakes. Current progress: " + progress + "/8")
                                .method_27692(class_124.field_1065), true
                );
                return class_1269.field_5812;
            }
        }
    }

    /**
     * Progress is read and written only through these hooks, so the subclass decides where it
     * lives and how it is keyed to the player.
     */
    protected abstract int getPlayerProgress(class_1657 player);

    protected abstract void setPlayerProgress(class_1657 player, int progress);

    protected abstract String getShrineTypeName();

    /**
     * Called on the server world with the resolved main position, only after the progress check
     * passes.
     */
    protected abstract void spawnPokemon(class_3218 world, class_2338 pos, class_1657 player);

    /**
     * Scans a cube of side 2*radius+1, which is 21 per side and up to 9261 cells for radius 10.
     * Each class_2246.field_9987 block found is replaced with the default state of
     * class_2246.field_10124 using flag 3. Y is clamped to the world: with center y -60 and
     * method_31607 at -64, minY is -64, not -70, and maxY stops at method_31600 minus 1.
     */
    protected void destroyNearbyBedrock(class_3218 world, class_2338 center, int radius) {
        int bottomY = world.method_31607();
        int topY = world.method_31600();
        int minX = center.method_10263() - radius;
        int maxX = center.method_10263() + radius;
        int minY = Math.max(bottomY, center.method_10264() - radius);
        int maxY = Math.min(topY - 1, center.method_10264() + radius);
        int minZ = center.method_10260() - radius;
        int maxZ = center.method_10260() + radius;

        for (int x = minX;
             x <= maxX; ++x) {
            for (int y = minY;
                 y <= maxY; ++y) {
                for (int z = minZ;
                     z <= maxZ; ++z) {
                    class_2338 bp = new class_2338(x, y, z);
                    if (world.method_8320(bp).method_27852(class_2246.field_9987)) {
                        world.method_8652(bp, class_2246.field_10124.method_9564(), 3);
                    }
                }
            }
        }
    }

    /**
     * Uses the same clamped cube as destroyNearbyBedrock but removes, through method_8650 with
     * false, any cell whose block is a ShrineBlock. This includes shrines of other ShrineType
     * values nearby.
     */
    protected void destroyNearbyShrines(class_3218 world, class_2338 center, int radius) {
        int bottomY = world.method_31607();
        int topY = world.method_31600();
        int minX = center.method_10263() - radius;
        int maxX = center.method_10263() + radius;
        int minY = Math.max(bottomY, center.method_10264() - radius);
        int maxY = Math.min(topY - 1, center.method_10264() + radius);
        int minZ = center.method_10260() - radius;
        int maxZ = center.method_10260() + radius;

        for (int x = minX;
             x <= maxX; ++x) {
            for (int y = minY;
                 y <= maxY; ++y) {
                for (int z = minZ;
                     z <= maxZ; ++z) {
                    class_2338 bp = new class_2338(x, y, z);
                    class_2248 block = world.method_8320(bp).method_26204();
                    if (block instanceof ShrineBlock) {
                        world.method_8650(bp, false);
                    }
                }
            }
        }
    }

    /**
     * Plays class_3417.field_15152 at the block centre raised by 1.5, runs the particle command at
     * that same point, then sends 50 class_2398.field_11237 particles scattered around it.
     */
    protected void createParticleExplosion(class_3218 world, class_2338 centerPos) {
        world.method_60511(null, centerPos.method_10263() + 0.5,
                centerPos.method_10264() + 1.5, centerPos.method_10260() + 0.5,
                class_3417.field_15152, class_3419.field_15245, 1.0F, 1.0F
        );
        // The command source is the server's own source switched to this world and to the centre
        // point, so the ~ ~ ~ in the command resolve there.
        world.method_8503().method_3734()
                .method_44252(
                        world.method_8503().method_3739().method_9227(world).method_9208(
                                        new class_243(centerPos.method_10263() + 0.5, centerPos.method_10264() + 1.5,
                                                centerPos.method_10260() + 0.5
                                        )
                                )
                                .method_9217(), "particle minecraft:explosion ~ ~ ~ 2 2 2 0.1 10 force"
                );

        for (int i = 0;
             i < 50; ++i) {
            // Each random draw is scaled by 4; X and Z are shifted by -2 so they spread on both
            // sides of the centre, while Y only rises above it. The same offsets scaled by 0.1 and
            // 0.15 then become each particle's motion.
            double offsetX = world.field_9229.method_43058() * 4.0 - 2.0;
            double offsetY = world.field_9229.method_43058() * 4.0;
            double offsetZ = world.field_9229.method_43058() * 4.0 - 2.0;
            // Sent to the players as one particle each (count 0), the offsets giving its velocity.
            world.method_14199(
                    class_2398.field_11237, centerPos.method_10263() + 0.5 + offsetX,
                    centerPos.method_10264() + 1.0 + offsetY,
                    centerPos.method_10260() + 0.5 + offsetZ, 0, offsetX * 0.1, offsetY * 0.15,
                    offsetZ * 0.1, 1.0
            );
        }
    }
}
