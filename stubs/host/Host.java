// Stand-in for what Fabric Loader and the game do at start: the mod's entrypoints once, then servers on a run directory.
package host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8791;
import net.minecraft.server.MinecraftServer;

import com.mojang.authlib.GameProfile;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

public final class Host {
    private static Path runDirectory;
    private static MinecraftServer server;
    private static final List<class_3244> connections = new ArrayList<>();

    private Host() {}

    /**
     * Once per JVM: runs the mod's entrypoints (the registries can be filled only once) with the
     * given run directory, which is kept for every later server. Starts a server when none runs.
     */
    public static synchronized MinecraftServer boot(Path runDir) {
        if (runDirectory == null) {
            runDirectory = runDir.toAbsolutePath();
            FabricLoader.runDirectory = runDirectory;
            print("run directory " + runDirectory);
            JsonObject mod = Weaver.modJson();
            if (mod == null) {
                print("no fabric.mod.json on the class path: no mod to load");
            } else {
                print("mod " + mod.get("id").getAsString() + ", mixin configs " + mod.get("mixins"));
                for (String value : entrypoints(mod, "main")) {
                    print("main entrypoint " + value);
                    ((ModInitializer) create(value)).onInitialize();
                }
                for (String value : entrypoints(mod, "terrablender")) {
                    print("terrablender entrypoint " + value);
                    ((TerraBlenderApi) create(value)).onTerraBlenderInitialized();
                }
                for (String value : entrypoints(mod, "client")) {
                    print("client entrypoint " + value);
                    ((ClientModInitializer) create(value)).onInitializeClient();
                }
            }
        }
        if (server == null) start();
        return server;
    }

    /** Starts a new server on the run directory: the overworld and one world per data/*\/dimension/*.json. */
    public static synchronized MinecraftServer start() {
        server = new MinecraftServer(runDirectory, worldKeys());
        List<String> names = new ArrayList<>();
        for (class_3218 world : server.method_3738()) names.add(world.method_27983().method_29177().toString());
        print("server started with worlds " + names);
        loadConfiguredFeatures(server.method_30002());
        class_3218 overworld = server.method_30002();
        print("overworld biome points from TerraBlender regions: "
                + Regions.addOverworldBiomes(overworld.method_30349().method_30530(class_7924.field_41236)).size());
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        print("SERVER_STARTED fired");
        return server;
    }

    public static MinecraftServer server() {
        return server;
    }

    public static class_3218 world(class_5321<class_1937> key) {
        return server.method_3847(key);
    }

    /** A player joins the overworld at its spawn; the in-process client plays as the first one connected. */
    public static class_3222 connect(String name) {
        class_3218 overworld = server.method_30002();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
        class_3222 player = new class_3222(server, overworld, profile, class_8791.method_53821());
        class_3244 handler = new class_3244(server, null, player, null);
        overworld.method_8649(player);
        connections.add(handler);
        if (ClientPlayNetworking.connectedPlayer() == null) {
            ClientPlayNetworking.connect(player);
            class_310 client = class_310.method_1551();
            client.field_1687 = new class_638(overworld.method_27983());
            client.field_1724 = new class_746(client.field_1687, profile);
        }
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, new PacketSender() {}, server);
        print("player " + name + " connected, JOIN fired");
        return player;
    }

    public static void disconnect(class_3222 player) {
        for (class_3244 handler : new ArrayList<>(connections)) {
            if (handler.method_32311() != player) continue;
            ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, server);
            connections.remove(handler);
            player.method_51469().removeEntity(player);
            if (ClientPlayNetworking.connectedPlayer() == player) {
                ClientPlayNetworking.connect(null);
                class_310.method_1551().field_1724 = null;
                class_310.method_1551().field_1687 = null;
            }
            print("player " + player.method_5477().getString() + " disconnected, DISCONNECT fired");
        }
    }

    public static List<class_3222> players() {
        List<class_3222> players = new ArrayList<>();
        for (class_3244 handler : connections) players.add(handler.method_32311());
        return players;
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) server.method_3748(() -> true);
    }

    /** As the game stops: SERVER_STOPPING, every player leaves, the worlds' dirty states are saved. */
    public static synchronized void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        print("SERVER_STOPPING fired");
        for (class_3222 player : players()) disconnect(player);
        server.method_3782();
        print("server stopped, persistent states saved under " + runDirectory);
        server = null;
    }

    private static List<String> entrypoints(JsonObject mod, String name) {
        List<String> values = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(name)) for (JsonElement value : all.getAsJsonArray(name)) values.add(value.getAsString());
        return values;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    /** The data pack's configured features, as the game loads them: each file's feature with the default config (the only one the mod's features take). */
    @SuppressWarnings("unchecked")
    private static void loadConfiguredFeatures(class_3218 world) {
        class_2378<class_2975<?, ?>> registry = world.method_30349().method_30530(class_7924.field_41239);
        try {
            for (URL data : Collections.list(Host.class.getClassLoader().getResources("data"))) {
                // Only resources from folders are read: a data pack inside a jar adds no
                // configured features here, whereas the game also reads data packs packed in mod
                // jars.
                if (!data.getProtocol().equals("file")) continue;
                for (File namespace : new File(data.toURI()).listFiles(File::isDirectory)) {
                    File[] files = new File(namespace, "worldgen/configured_feature").listFiles((dir, n) -> n.endsWith(".json"));
                    for (File file : files == null ? new File[0] : files) {
                        class_2960 id = class_2960.method_60655(namespace.getName(), file.getName().replace(".json", ""));
                        // Only the "type" field is read, so a "config" object in the file is
                        // ignored; the game instead decodes that config with the feature's codec.
                        String type = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject().get("type").getAsString();
                        class_3031<class_3111> feature = (class_3031<class_3111>) class_7923.field_41144.method_10223(class_2960.method_12829(type));
                        // A type with no registered feature is skipped silently, and an id already
                        // in the registry keeps its first value; the game fails the data pack load
                        // on an unknown feature type.
                        if (feature != null && !registry.method_10250(id)) class_2378.method_10230(registry, id, new class_2975<>(feature, class_3111.field_24894));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the configured features", e);
        }
    }

    private static List<class_5321<class_1937>> worldKeys() {
        List<class_5321<class_1937>> keys = new ArrayList<>(List.of(class_1937.field_25179));
        try {
            for (URL data : Collections.list(Host.class.getClassLoader().getResources("data"))) {
                // As in loadConfiguredFeatures, a dimension file inside a jar is not found, so it
                // adds no world, unlike in the game.
                if (!data.getProtocol().equals("file")) continue;
                File[] namespaces = new File(data.toURI()).listFiles(File::isDirectory);
                Arrays.sort(namespaces);
                for (File namespace : namespaces) {
                    File[] files = new File(namespace, "dimension").listFiles((dir, n) -> n.endsWith(".json"));
                    if (files == null) continue;
                    Arrays.sort(files);
                    for (File file : files) {
                        String path = file.getName().substring(0, file.getName().length() - 5);
                        class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(namespace.getName(), path));
                        if (!keys.contains(key)) keys.add(key);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list the dimension files", e);
        }
        return keys;
    }

    static void print(String line) {
        System.out.println("[host] " + line);
    }
}
