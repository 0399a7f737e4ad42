/*
 * An empty client-to-server signal that heals the sender's Cobblemon party. registerPayload must
 * run before the receiver from registerServerReceiver can be reached; the receiver reads nothing
 * from the payload and works only on the party of the player who sent it.
 */
package github.jorgaomc.network;

import com.cobblemon.mod.common.Cobblemon;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the Arc Phone's heal app: the server heals the player's party.
 */
public record HealPacket() implements class_8710 {
    public static final class_8710.class_9154<HealPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "heal"));
    /**
     * No fields, so encoding writes nothing and decoding always yields this instance.
     */
    public static final class_9139<class_9129, HealPacket> CODEC = class_9139.method_56431(new HealPacket());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) ->
                Cobblemon.INSTANCE.getStorage().getParty(context.player()).heal());
    }
}
