/*
 * Tracks which Arc Phone app ids each player has unlocked, in two separate stores. On the server,
 * initializeStorage fills the static map from a JSON file, loadPlayerData and unlockApp add to it,
 * and saveAllPlayerData writes it back whole. The per-instance map is the client's copy, replaced
 * one player at a time. initializeStorage must run before any save, because saves are skipped
 * while no file is chosen.
 */
package github.jorgaomc.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import github.jorgaomc.LegendaryMonuments;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * The Arc Phone apps each player has unlocked. The server keeps every player's apps in a static
 * map mirrored into one JSON file; an instance is the client's copy, filled by AppDataSyncPacket.
 */
public class PlayerAppData {

    // Player UUID -> unlocked app ids
    private static final Map<UUID, Set<String>> playerApps = new ConcurrentHashMap<>();
    /**
     * APPS_TYPE keeps the generic key and value types, so fromJson rebuilds a map of UUIDs to sets
     * rather than raw maps.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type APPS_TYPE = new TypeToken<Map<UUID, Set<String>>>() {}.getType();

    /**
     * Null until initializeStorage picks it, and set back to null if reading fails, which turns
     * every later save into a logged no-op.
     */
    private static File appDataFile;

    private final Map<UUID, Set<String>> clientApps = new HashMap<>();

    /**
     * Picks the file in the server's run directory and loads any apps saved in it.
     */
    public static void initializeStorage(MinecraftServer server) {
        File dataDir = new File(server.method_3831().toFile(), "legendary-monuments-data");
        // If the directory is missing and cannot be created, the file stays unset, so the
        // in-memory map is never loaded or saved.
        if (!dataDir.exists() && !dataDir.mkdirs()) {
            LegendaryMonuments.LOGGER.error("Failed to create data directory for app data: {}", dataDir.getAbsolutePath());
            return;
        }
        appDataFile = new File(dataDir, "app_data.json");

        if (appDataFile.exists()) {
            try (Reader reader = new FileReader(appDataFile)) {
                Map<UUID, Set<String>> loadedData = GSON.fromJson(reader, APPS_TYPE);
                if (loadedData != null) {
                    // Clearing first means a second call replaces the map rather than merging into
                    // it; a file holding only JSON null leaves the map as it was.
                    playerApps.clear();
                    playerApps.putAll(loadedData);
                    LegendaryMonuments.LOGGER.info("Loaded app data for {} players", loadedData.size());
                }
            } catch (IOException e) {
                // Unread, the file is kept: no save writes while appDataFile is null.
                LegendaryMonuments.LOGGER.error("IOException while loading app data", e);
                appDataFile = null;
            } catch (Exception e) {
                // Other failures, such as malformed JSON, empty the map but keep appDataFile, so
                // the next save overwrites the file with whatever is in memory then.
                LegendaryMonuments.LOGGER.error("Failed to load app data, starting with empty data", e);
                playerApps.clear();
            }
        } else {
            // With no file yet, this writes the current map so the file exists from the first
            // start.
            saveAllPlayerData();
        }
    }

    public static void loadPlayerData(class_3222 player) {
        // Only makes sure an entry exists; an existing set is left untouched.
        playerApps.computeIfAbsent(player.method_5667(), uuid -> new HashSet<>());
    }

    public static Set<String> getUpgradeablesFor(UUID playerUUID) {
        // Unknown players get an immutable empty set, while a known player's own stored set is
        // returned.
        return playerApps.getOrDefault(playerUUID, Set.of());
    }

    public static void unlockApp(class_3222 player, String appId) {
        // A duplicate id leaves the set unchanged; nothing is written here, so the unlock reaches
        // the file only when a save runs.
        playerApps.computeIfAbsent(player.method_5667(), uuid -> new HashSet<>()).add(appId);
    }

    /**
     * Writes every player's apps, as ShrineTracker does.
     */
    public static synchronized void saveAllPlayerData() {
        if (appDataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save app data: appDataFile is null");
            return;
        }

        try (Writer writer = new FileWriter(appDataFile)) {
            GSON.toJson(playerApps, writer);
        } catch (IOException e) {
            LegendaryMonuments.LOGGER.error("Failed to save app data", e);
        }
    }

    public static void savePlayerData(class_3222 player) {
        // Saves only when the player has an entry, and then rewrites every player's data, not just
        // this player's.
        if (playerApps.containsKey(player.method_5667())) {
            saveAllPlayerData();
        }
    }

    public void replaceUnlockedFromServer(class_1657 player, Set<String> apps) {
        // Copies the given set and replaces any earlier one for this player, so the client's view
        // is exactly the server's latest list.
        clientApps.put(player.method_5667(), new HashSet<>(apps));
    }

    public boolean isUnlocked(class_1657 player, String appId) {
        // Players never synced read as having nothing unlocked.
        return clientApps.getOrDefault(player.method_5667(), Set.of()).contains(appId);
    }
}
