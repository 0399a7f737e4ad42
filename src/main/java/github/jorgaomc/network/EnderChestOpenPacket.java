/*
 * An empty client-to-server signal that opens the sending player's ender chest. registerPayload
 * adds the type to the client-to-server registry and must run before the handler from
 * registerServerReceiver can be reached. The handler ignores the payload and opens a chest screen
 * over the sender's ender chest inventory, under the standard ender chest title.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1707;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the Arc Phone's ender chest app: the server opens the player's ender chest.
 */
public record EnderChestOpenPacket() implements class_8710 {
    public static final class_8710.class_9154<EnderChestOpenPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "ender_chest_open"));
    /**
     * With no fields, the codec writes nothing and always decodes to this one shared instance.
     */
    public static final class_9139<class_9129, EnderChestOpenPacket> CODEC = class_9139.method_56431(new EnderChestOpenPacket());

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
            // The factory gets the sync id and player inventory from the screen system, while the
            // chest contents come from the captured sender.
            player.method_17355(new class_747((syncId, inventory, p) ->
                    class_1707.method_19245(syncId, inventory, player.method_7274()),
                    class_2561.method_43471("container.enderchest")));
        });
    }
}
