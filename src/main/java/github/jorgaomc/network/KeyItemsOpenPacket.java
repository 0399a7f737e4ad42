/*
 * An empty client-to-server request that opens the sender's key item storage. registerServer
 * installs a handler that fetches the server-wide KeyItemsDataManager and opens a
 * KeyItemsScreenHandler over the inventory object that manager keeps for the sender.
 * registerPayload is reached both directly and through registerClient, and its flag makes the
 * second call do nothing.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.client.screen.KeyItemsScreenHandler;
import github.jorgaomc.data.KeyItemsDataManager;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the Arc Phone's key items app: the server opens the player's key item storage.
 */
public record KeyItemsOpenPacket() implements class_8710 {
    public static final class_8710.class_9154<KeyItemsOpenPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "key_items_open"));
    public static final class_9139<class_9129, KeyItemsOpenPacket> CODEC = class_9139.method_56431(new KeyItemsOpenPacket());

    // Both initialisers register the type and the registry refuses a second registration.
    private static boolean payloadRegistered;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        if (payloadRegistered) return;
        // The flag is set only after register returns, so a registration that throws is attempted
        // again on the next call.
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
        payloadRegistered = true;
    }

    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            // The manager is fetched once per request, before the screen factory runs;
            // getInventory gives a first-time player a fresh empty 27-slot inventory.
            KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(player.method_51469());
            player.method_17355(new class_747((syncId, inventory, p) ->
                    new KeyItemsScreenHandler(syncId, inventory, dataManager.getInventory(player.method_5667())),
                    class_2561.method_43470("Key Items")));
        });
    }

    public static void registerClient() {
        registerPayload();
    }
}
