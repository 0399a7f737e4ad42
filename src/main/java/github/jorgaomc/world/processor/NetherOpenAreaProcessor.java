/*
 * Structure processor that filters template blocks against the live world: each block is kept only
 * when its target position is currently air and is dropped otherwise. One stateless instance is
 * registered with a unit codec, so templates can name the processor by id.
 */
package github.jorgaomc.world.processor;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_7923;

/**
 * Keeps a template block only where the world at its position is air, so a structure never
 * overwrites the terrain it is placed into.
 */
public class NetherOpenAreaProcessor extends class_3491 {

    public static final NetherOpenAreaProcessor INSTANCE = new NetherOpenAreaProcessor();
    /**
     * A unit codec stores no fields and always decodes to the shared instance.
     */
    public static final MapCodec<NetherOpenAreaProcessor> CODEC = MapCodec.unit(() -> INSTANCE);
    public static final class_3828<NetherOpenAreaProcessor> TYPE = () -> CODEC;

    public static void register() {
        class_2378.method_10230(class_7923.field_41161, class_2960.method_60655(LegendaryMonuments.MOD_ID, "nether_open_area"), TYPE);
        LegendaryMonuments.LOGGER.info("Registered structure processor {}:{}", LegendaryMonuments.MOD_ID, "nether_open_area");
    }

    /**
     * Returning null drops this block from placement. The original block info is not consulted, so
     * the check rests only on what the world holds at the target.
     */
    @Override
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
                                              class_3499.class_3501 originalBlockInfo,
                                              class_3499.class_3501 currentBlockInfo, class_3492 data) {
        // comp_1341 is the block info's world position.
        return world.method_22347(currentBlockInfo.comp_1341()) ? currentBlockInfo : null;
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }
}
