package github.jorgaomc.world.worldgen;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5281;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6661;
import net.minecraft.class_6798;
import net.minecraft.class_7923;

/**
 * Keeps a position only where the block there and the one above are air and the one below is
 * solid, so a feature lands in an open pocket (e.g. a Nether cavern floor).
 */
public class NetherOpenAreaPlacementModifier extends class_6661 {

    public static final NetherOpenAreaPlacementModifier INSTANCE = new NetherOpenAreaPlacementModifier();
    public static final MapCodec<NetherOpenAreaPlacementModifier> CODEC = MapCodec.unit(() -> INSTANCE);
    public static final class_6798<NetherOpenAreaPlacementModifier> TYPE = () -> CODEC;

    public static void register() {
        class_2378.method_10230(class_7923.field_41148, class_2960.method_60655(LegendaryMonuments.MOD_ID, "nether_open_area"), TYPE);
        LegendaryMonuments.LOGGER.info("Registered placement modifier {}:{}", LegendaryMonuments.MOD_ID, "nether_open_area");
    }

    @Override
    protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) {
        class_5281 world = context.method_34383();
        class_2338 below = pos.method_10074();
        return world.method_22347(pos) && world.method_22347(pos.method_10084())
                && world.method_8320(below).method_26212(world, below);
    }

    @Override
    public class_6798<?> method_39615() {
        return TYPE;
    }
}
