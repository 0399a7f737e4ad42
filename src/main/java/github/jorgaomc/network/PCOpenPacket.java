/*
 * An empty client-to-server request that opens the sender's Cobblemon PC. registerPayload must run
 * before the handler from registerServerReceiver can be reached. The handler looks up the sender's
 * PC store, sends Cobblemon's own open-PC packet back to that player and logs the player's name.
 */
package github.jorgaomc.network;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.pc.PCStore;
import com.cobblemon.mod.common.net.messages.client.storage.pc.OpenPCPacket;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the Arc Phone's PC app: the server opens the player's Cobblemon PC.
 */
public record PCOpenPacket() implements class_8710 {
    public static final class_8710.class_9154<PCOpenPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "pc_open"));
    /**
     * Fieldless, so the codec writes nothing and always decodes to this one instance.
     */
    public static final class_9139<class_9129, PCOpenPacket> CODEC = class_9139.method_56431(new PCOpenPacket());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            PCStore pc = Cobblemon.INSTANCE.getStorage().getPC(player);
            // The PC opens through Cobblemon's packet to the client, not through a screen handler
            // opened here on the server.
            new OpenPCPacket(pc).sendToPlayer(player);
            LegendaryMonuments.LOGGER.info("Opened PC for {}", player.method_5477().getString());
        });
    }
}
