/*
 * Carries a player's unlocked app ids from server to client as a single comma-joined string;
 * sendTo joins the set and parse splits it back into a new set. registerPayload must run before
 * any send, and its flag makes later calls do nothing.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Tells the client which Arc Phone apps its player has unlocked, as one comma-separated string.
 */
public record AppDataSyncPacket(String apps) implements class_8710 {
    public static final class_8710.class_9154<AppDataSyncPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "app_data_sync"));
    /**
     * Only the joined string goes on the wire, so an id containing a comma comes back as two ids
     * after parse.
     */
    public static final class_9139<class_9129, AppDataSyncPacket> CODEC =
            class_9139.method_56434(class_9135.field_48554, AppDataSyncPacket::apps, AppDataSyncPacket::new);

    // Both initialisers register the type and the registry refuses a second registration.
    private static boolean payloadRegistered;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public Set<String> parse() {
        Set<String> result = new HashSet<>();
        // Splitting an empty string would yield one empty id, so an empty set, sent as "", parses
        // back to an empty set; {"a", "b"} travels as "a,b" and parses back to both ids.
        if (!apps.isEmpty()) {
            result.addAll(Arrays.asList(apps.split(",")));
        }
        return result;
    }

    public static void registerPayload() {
        if (payloadRegistered) return;
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
        payloadRegistered = true;
    }

    public static void sendTo(class_3222 player, Set<String> apps) {
        ServerPlayNetworking.send(player, new AppDataSyncPacket(String.join(",", apps)));
    }
}
