// Stand-in for Fabric API's ClientPlayNetworking, in-process: the client talks to the server player the host connected it as.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    private static class_3222 connectedPlayer;

    private ClientPlayNetworking() {}

    /** Set by the host: the server player this client plays as (null when not connected). */
    public static void connect(class_3222 player) {
        connectedPlayer = player;
    }

    public static class_3222 connectedPlayer() {
        return connectedPlayer;
    }

    /** Refuses a type not registered server-to-client; keeps the first handler of a type (then answers false). */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().contains(type)) {
            throw new IllegalArgumentException("Cannot register a receiver for " + type.comp_2242() + ": no play S2C payload type is registered for it");
        }
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /** Encodes and decodes the payload and hands the copy to the server's receiver for it. */
    public static void send(class_8710 payload) {
        if (connectedPlayer == null) {
            throw new IllegalStateException("Cannot send " + payload.method_56479().comp_2242() + ": the client is not connected to a server");
        }
        ServerPlayNetworking.receive(connectedPlayer, PayloadTypeRegistry.playC2S().transfer(payload));
    }

    /** True while connected and the server has a receiver for the type. */
    public static boolean canSend(class_8710.class_9154<?> type) {
        return connectedPlayer != null && ServerPlayNetworking.hasReceiver(type);
    }

    /** Ids of the payload types this client has a receiver for. */
    public static Set<class_2960> getGlobalReceivers() {
        Set<class_2960> ids = new HashSet<>();
        for (class_8710.class_9154<?> type : RECEIVERS.keySet()) ids.add(type.comp_2242());
        return ids;
    }

    /** A payload from the server: its receiver runs on the client's executor. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler == null) return;
        class_310 client = class_310.method_1551();
        client.execute(() -> handler.receive(payload, new ClientContext(client, client.field_1724)));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }

    private record ClientContext(class_310 client, class_746 player) implements Context {}
}
