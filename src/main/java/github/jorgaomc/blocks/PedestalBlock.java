package github.jorgaomc.blocks;

import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Every pedestal is this block; the block entity type it is given decides what the pedestal does
 * with an offering. The type is read lazily because it is registered after the block.
 */
public class PedestalBlock extends class_2248 implements class_2343 {
    private final Supplier<class_2591<? extends BasePedestalBlockEntity>> type;

    public PedestalBlock(class_4970.class_2251 settings, Supplier<class_2591<? extends BasePedestalBlockEntity>> type) {
        super(settings);
        this.type = type;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return type.get().method_11032(pos, state);
    }

    /**
     * With an item in the main hand, one of it goes onto the pedestal if there is room and the
     * pedestal acts on it. Empty-handed, the last item on the pedestal comes back.
     */
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        if (!(world.method_8321(pos) instanceof BasePedestalBlockEntity pedestal)) {
            return class_1269.field_5811;
        }
        class_1799 held = player.method_6047();
        if (!held.method_7960()) {
            class_1799 offering = held.method_46651(1);
            if (pedestal.addItem(offering)) {
                held.method_7934(1);
                pedestal.handleSpecialAction(player, offering);
            }
        } else {
            class_1799 last = pedestal.removeLastItem();
            if (!last.method_7960()) {
                player.method_6122(class_1268.field_5808, last);
            }
        }
        return class_1269.field_5812;
    }
}
