/*
 * A single-cell block whose only state is its field_11177 facing, set at placement to the reverse
 * of the context direction, with an outline box that moves with that facing.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class SuitcaseBlock extends class_2383 {
    /**
     * Boxes are in sixteenths of a block, each 12 wide, 12 high and 12 deep and only shifted per
     * facing; SHAPE_NORTH spans x 2 to 14 and z 1 to 13, while SHAPE_SOUTH spans z 3 to 15.
     */
    private static final class_265 SHAPE_NORTH = method_9541(2.0, 0.0, 1.0, 14.0, 12.0, 13.0);
    private static final class_265 SHAPE_EAST = method_9541(3.0, 0.0, 2.0, 15.0, 12.0, 14.0);
    private static final class_265 SHAPE_SOUTH = method_9541(2.0, 0.0, 3.0, 14.0, 12.0, 15.0);
    private static final class_265 SHAPE_WEST = method_9541(1.0, 0.0, 2.0, 13.0, 12.0, 14.0);

    public SuitcaseBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    /**
     * Super is not called, so field_11177 is the only property.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{field_11177});
    }

    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(field_11177);

        // Any value other than the four matched constants falls back to SHAPE_NORTH.
        return switch (direction) {
            case field_11043 -> SHAPE_NORTH;
            case field_11034 -> SHAPE_EAST;
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    /**
     * The codec rebuilds the block from its settings through the same constructor.
     */
    public MapCodec<? extends class_2383> method_53969() {
        return method_54094(SuitcaseBlock::new);
    }
}
