/*
 * A client-to-server payload that carries one app id as a string. registerPayload must run before
 * the receiver is useful, and its flag lets both initialisers call it safely. When the payload
 * arrives, the handler unlocks the app for the sending player, saves that player's data, and then
 * sends the player's upgradeables back through AppDataSyncPacket. It logs the change last.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.PlayerAppData;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Sent when the player unlocks an Arc Phone app: the server records it, saves it and sends the
 * player's unlocked apps back.
 */
public record UnlockAppC2SPacket(String appId) implements class_8710 {
    public static final class_8710.class_9154<UnlockAppC2SPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "unlock_app"));
    /**
     * The codec writes and reads just the app id as a string, and rebuilds the record through its
     * canonical constructor.
     */
    public static final class_9139<class_9129, UnlockAppC2SPacket> CODEC =
            class_9139.method_56434(class_9135.field_48554, UnlockAppC2SPacket::appId, UnlockAppC2SPacket::new);

    // Both initialisers register the type and the registry refuses a second registration.
    private static boolean payloadRegistered;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        // Later calls stop here, so the registry sees this id once however many initialisers run.
        if (payloadRegistered) return;
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
        payloadRegistered = true;
    }

    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            // Unlock, then save, then sync: the data written and the data sent back both already
            // contain the new app.
            PlayerAppData.unlockApp(player, payload.appId());
            PlayerAppData.savePlayerData(player);
            AppDataSyncPacket.sendTo(player, PlayerAppData.getUpgradeablesFor(player.method_5667()));
            LegendaryMonuments.LOGGER.info("Player {} unlocked app {}", player.method_5477().getString(), payload.appId());
        });
    }
}
