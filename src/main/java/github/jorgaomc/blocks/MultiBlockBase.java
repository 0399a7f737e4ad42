package github.jorgaomc.blocks;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * A 3x3 upright multiblock. The anchor (MAIN true) stands in the middle; the eight other parts
 * are placed with it, at the positions the subclass gives, and all nine go when any one is broken.
 */
public abstract class MultiBlockBase extends class_2248 {
    public static final class_2746 MAIN = class_2746.method_11825("main");

    public MultiBlockBase(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Index 0 is the anchor at mainPos, the other eight are its parts.
     */
    public abstract class_2338[] getOccupiedPositionsWithState(class_4538 world, class_2338 mainPos, class_2680 state);

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{MAIN});
    }

    /**
     * An anchor can only be placed where its eight parts can go too.
     */
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (!state.method_11654(MAIN)) {
            return true;
        }
        class_2338[] positions = this.getOccupiedPositionsWithState(world, pos, state);
        return Arrays.stream(positions, 1, positions.length)
                .allMatch(part -> world.method_8320(part).method_45474());
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        if (!world.field_9236 && state.method_11654(MAIN)) {
            class_2338[] positions = this.getOccupiedPositionsWithState(world, pos, state);
            // The parts keep every other property of the anchor, FACING included.
            for (int i = 1; i < positions.length; ++i) {
                world.method_8652(positions[i], state.method_11657(MAIN, false), 3);
            }
        }
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        Optional<class_2338> mainPos = state.method_11654(MAIN) ? Optional.of(pos) : this.findMainBlock(world, pos, state);
        if (!world.field_9236 && mainPos.isPresent()) {
            class_2680 mainState = mainPos.get().equals(pos) ? state : world.method_8320(mainPos.get());
            // The broken block itself is removed by the caller; every other part still of this
            // block goes now.
            for (class_2338 part : this.getOccupiedPositionsWithState(world, mainPos.get(), mainState)) {
                if (!part.equals(pos) && world.method_8320(part).method_27852(this)) {
                    world.method_8650(part, false);
                }
            }
        }
        return super.method_9576(world, pos, state, player);
    }

    /**
     * Looks through the 3x3x3 around pos for an anchor of this block whose occupied positions
     * hold pos.
     */
    public Optional<class_2338> findMainBlock(class_1937 world, class_2338 pos, class_2680 state) {
        for (int dx = -1; dx <= 1; ++dx) {
            for (int dy = -1; dy <= 1; ++dy) {
                for (int dz = -1; dz <= 1; ++dz) {
                    class_2338 candidate = new class_2338(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
                    class_2680 candidateState = world.method_8320(candidate);
                    if (candidateState.method_27852(this) && candidateState.method_11654(MAIN)
                            && Arrays.asList(this.getOccupiedPositionsWithState(world, candidate, candidateState)).contains(pos)) {
                        return Optional.of(candidate);
                    }
                }
            }
        }
        return Optional.empty();
    }
}
