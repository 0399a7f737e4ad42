/*
 * Client-to-server request that changes the type property of a regi statue block. send is the
 * client side and needs registerPayloadType to have run on both ends. The handler from
 * registerServerReceiver reads the block at the given position in the sender's world and, only if
 * it is a RegiStatueBlock, sets that same state with the new type.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.blocks.RegiStatueBlock;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Sent by RegiStatueScreen: the server sets the type of the regi statue at pos.
 */
public record RegiStatueUpdatePacket(class_2338 pos, RegiStatueBlock.RegiType type) implements class_8710 {
    public static final class_8710.class_9154<RegiStatueUpdatePacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "regi_statue_update"));
    /**
     * The type travels as its enum constant name and valueOf rebuilds it, so an unknown name
     * throws during decoding and never reaches the handler.
     */
    public static final class_9139<class_9129, RegiStatueUpdatePacket> CODEC = class_9139.method_56435(
            class_2338.field_48404, RegiStatueUpdatePacket::pos,
            class_9135.field_48554.method_56432(RegiStatueBlock.RegiType::valueOf, RegiStatueBlock.RegiType::name), RegiStatueUpdatePacket::type,
            RegiStatueUpdatePacket::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayloadType() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3218 world = context.player().method_51469();
            class_2680 state = world.method_8320(payload.pos());
            // The block check means TYPE is only set on states that have it; setting a property a
            // state lacks throws IllegalArgumentException.
            if (state.method_26204() instanceof RegiStatueBlock) {
                world.method_8501(payload.pos(), state.method_11657(RegiStatueBlock.TYPE, payload.type()));
            }
        });
    }

    public static void send(class_2338 pos, RegiStatueBlock.RegiType type) {
        ClientPlayNetworking.send(new RegiStatueUpdatePacket(pos, type));
    }
}
