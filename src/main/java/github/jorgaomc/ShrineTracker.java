/*
 * Keeps a count of stakes found for each world, player and shrine type in one shared static map,
 * and writes the whole map as pretty-printed JSON to a single file. initializeStorage chooses a
 * writable directory, loads any existing file into the map and sets progressDataFile. Save methods
 * do nothing while that field is null, and the player-based entry points first retry setup from
 * the player's server. Every read and write keys the world through getWorldId and creates empty
 * inner maps as needed. recordStakeFound and setProgress change one count and then rewrite the
 * full file.
 */
package github.jorgaomc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ShrineTracker {

    public static final int PROGRESS_MAX = 8;

    // Data structure: World ID -> Player UUID -> ShrineType -> Progress
    private static final Map<String, Map<UUID, Map<ShrineType, Integer>>> worldPlayerProgress = new ConcurrentHashMap<>();
    /**
     * Pretty printing makes the saved file indented, multi-line JSON; the same instance is used
     * for loading and saving.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Gives Gson the full nested generic type, so loading builds UUID keys, enum keys and Integer
     * counts rather than plain strings and doubles.
     */
    private static final Type PROGRESS_TYPE = new TypeToken<Map<String, Map<UUID, Map<ShrineType, Integer>>>>() {}.getType();

    /**
     * Set by initializeStorage once its directory checks pass, and reset to null by its later
     * failure paths. Each save checks it first, so while it is null progress exists only in
     * memory.
     */
    private static File progressDataFile;

    /**
     * Gson writes the constant names, such as FIRESCOURGE, as JSON keys, not the display names. In
     * this class the display name is used only in the log line of recordStakeFound.
     */
    public enum ShrineType {
        FIRESCOURGE("Firescourge"),
        GRASSWITHER("Grasswither"),
        ICEREND("Icerend"),
        GROUNDBLIGHT("Groundblight");

        private final String displayName;

        ShrineType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Builds the key that a world's progress is stored under: the level name plus the absolute
     * hash of the seed. For example, seed 42 hashes the string "42". A different seed gives a new
     * key, and earlier progress stays under the old one; moving the spawn point keeps the key.
     */
    private static String getWorldId(class_3218 world) {
        // Every call with a null world gets the same "unknown" key, so their progress is pooled
        // under it.
        if (world == null) {
            LegendaryMonuments.LOGGER.error("World is null in getWorldId()");
            return "unknown";
        }

        try {
            MinecraftServer server = world.method_8503();
            String levelName = server.method_27728().method_150();

            if (levelName == null || levelName.isEmpty()) {
                LegendaryMonuments.LOGGER.error("Level name is null/empty, using fallback");
                // The timestamp makes a new key on each call, so progress stored under it is not
                // found by any later lookup.
                return "unknown_world_" + System.currentTimeMillis();
            }

            long worldSeed = world.method_8412();

            String worldSpecificData = String.valueOf(worldSeed);
            int worldDataHash = worldSpecificData.hashCode();

            // Example: level "world" with seed 42 hashes "42" to 1662, giving the key
            // "world_1662".
            return String.format("%s_%d", levelName, Math.abs(worldDataHash));

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Exception while generating world ID, using fallback", e);
            return "error_world_" + System.currentTimeMillis();
        }
    }

    /**
     * Tries four places in order and returns the first that exists and is writable: the server's
     * run directory, the working directory, and then a "minecraft-shrine-data" folder under the
     * user home and under the temp directory. Both folders are created when missing. Returns null
     * when all four fail, and initializeStorage treats null as fatal.
     */
    private static File getServerDataDirectory(MinecraftServer server) {
        File serverDir = null;
        try {
            serverDir = server.method_3831().toFile();
            if (serverDir != null && serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to get server run directory", e);
        }

        try {
            serverDir = new File(System.getProperty("user.dir"));
            if (serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to use current working directory", e);
        }

        try {
            serverDir = new File(System.getProperty("user.home"), "minecraft-shrine-data");
            if (!serverDir.exists()) {
                // The mkdirs result is ignored, because the exists-and-writable check below
                // decides.
                serverDir.mkdirs();
            }
            if (serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to use user home directory", e);
        }

        try {
            serverDir = new File(System.getProperty("java.io.tmpdir"), "minecraft-shrine-data");
            if (!serverDir.exists()) {
                serverDir.mkdirs();
            }
            if (serverDir.exists() && serverDir.canWrite()) {
                LegendaryMonuments.LOGGER.warn("Using temp directory for shrine data - data will be lost on reboot!");
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Failed to use temp directory", e);
        }

        LegendaryMonuments.LOGGER.error("CRITICAL: Could not find any writable directory for shrine data!");
        return null;
    }

    /**
     * Runs initializeStorage only while progressDataFile is null, so after one success later calls
     * do nothing. After a failure each call retries, and a retry that finds the file replaces the
     * in-memory map with its contents.
     */
    private static void ensureStorageInitialized(MinecraftServer server) {
        if (progressDataFile == null) {
            LegendaryMonuments.LOGGER.warn("progressDataFile is null, attempting lazy initialization...");
            LegendaryMonuments.LOGGER.info("Server instance available: {}", server != null);

            if (server != null) {
                initializeStorage(server);
            } else {
                LegendaryMonuments.LOGGER.error("Cannot initialize storage: server is null");
            }
        }

    }

    /**
     * Creates the "legendary-monuments-data" subfolder if needed, then either loads the existing
     * JSON into the shared map or creates an empty file. Directory failures return before
     * progressDataFile is assigned.
     */
    public static void initializeStorage(MinecraftServer server) {

        try {
            LegendaryMonuments.LOGGER.info("=== STARTING SHRINE TRACKER INITIALIZATION ===");

            File serverDir = getServerDataDirectory(server);
            if (serverDir == null) {
                LegendaryMonuments.LOGGER.error("CRITICAL: Could not find any writable directory for shrine tracking");
                return;
            }

            File dataDir = new File(serverDir, "legendary-monuments-data");
            if (!dataDir.exists()) {
                boolean created = dataDir.mkdirs();
                if (!created) {
                    LegendaryMonuments.LOGGER.error("CRITICAL: Failed to create data directory for shrine tracking");
                    LegendaryMonuments.LOGGER.error("Data directory path: {}", dataDir.getAbsolutePath());
                    if (dataDir.getParentFile() != null) {
                        LegendaryMonuments.LOGGER.error("Parent directory exists: {}", dataDir.getParentFile().exists());
                        LegendaryMonuments.LOGGER.error("Parent directory writable: {}", dataDir.getParentFile().canWrite());
                        LegendaryMonuments.LOGGER.error("Parent directory path: {}", dataDir.getParentFile().getAbsolutePath());
                    }
                    return;
                }
            }

            if (!dataDir.canWrite()) {
                LegendaryMonuments.LOGGER.error("CRITICAL: Data directory exists but is not writable: {}", dataDir.getAbsolutePath());
                return;
            }

            progressDataFile = new File(dataDir, "shrine_progress.json");

            if (progressDataFile.exists()) {
                try (Reader reader = new FileReader(progressDataFile)) {
                    Map<String, Map<UUID, Map<ShrineType, Integer>>> loadedData = GSON.fromJson(reader, PROGRESS_TYPE);
                    if (loadedData != null) {
                        // Clearing first makes the file the only source. Each world's player map
                        // is copied into a ConcurrentHashMap, so the computeIfAbsent and
                        // putIfAbsent calls elsewhere run on a concurrent map. The per-player maps
                        // are kept as Gson built them.
                        worldPlayerProgress.clear();

                        for (Map.Entry<String, Map<UUID, Map<ShrineType, Integer>>> worldEntry : loadedData.entrySet()) {
                            Map<UUID, Map<ShrineType, Integer>> playerMap = new ConcurrentHashMap<>(worldEntry.getValue());
                            worldPlayerProgress.put(worldEntry.getKey(), playerMap);
                        }

                        // A player with progress in two worlds is counted twice. For example, one
                        // player in each of two worlds, plus that same player again, logs 3
                        // players.
                        int totalPlayers = 0;
                        for (Map<UUID, Map<ShrineType, Integer>> worldMap : worldPlayerProgress.values()) {
                            if (worldMap != null) {
                                totalPlayers += worldMap.size();
                            }
                        }
                        LegendaryMonuments.LOGGER.info("Successfully loaded shrine progress data for {} worlds and {} total players", loadedData.size(), totalPlayers);
                    } else {
                        LegendaryMonuments.LOGGER.warn("Progress file exists but contains no data (null)");
                    }
                } catch (IOException e) {
                    // A read failure keeps whatever was already in memory, and leaves storage
                    // uninitialized so no save overwrites the unread file.
                    LegendaryMonuments.LOGGER.error("IOException while loading shrine progress data", e);
                    progressDataFile = null;
                    return;
                } catch (Exception e) {
                    // Errors other than I/O, such as malformed JSON, empty the map but leave
                    // progressDataFile set. The next save then overwrites the unreadable file with
                    // the current data.
                    LegendaryMonuments.LOGGER.error("Exception processing progress data file, starting with empty data", e);
                    worldPlayerProgress.clear();
                }
            } else {
                LegendaryMonuments.LOGGER.info("No existing progress file found, creating new one...");
                try {
                    // When a later start reads this empty file, Gson returns null, and the warning
                    // branch above handles it.
                    boolean created = progressDataFile.createNewFile();
                    LegendaryMonuments.LOGGER.info("Created new shrine progress data file: {}", created);
                    if (!created) {
                        LegendaryMonuments.LOGGER.error("Failed to create new progress file!");
                        return;
                    }
                } catch (IOException e) {
                    LegendaryMonuments.LOGGER.error("IOException creating shrine progress data file", e);
                    return;
                }
            }

            // Storage counts as ready only when the file exists and its folder is writable;
            // otherwise the field is cleared so every save is skipped.
            if (progressDataFile != null && progressDataFile.exists() && progressDataFile.getParentFile().canWrite()) {
                LegendaryMonuments.LOGGER.info("=== SHRINE TRACKER INITIALIZATION SUCCESSFUL ===");
            } else {
                LegendaryMonuments.LOGGER.error("=== SHRINE TRACKER INITIALIZATION FAILED ===");
                LegendaryMonuments.LOGGER.error("progressDataFile is null: {}", progressDataFile == null);
                if (progressDataFile != null) {
                    LegendaryMonuments.LOGGER.error("progressDataFile exists: {}", progressDataFile.exists());
                    LegendaryMonuments.LOGGER.error("progressDataFile parent writable: {}", progressDataFile.getParentFile() != null && progressDataFile.getParentFile().canWrite());
                }
                progressDataFile = null;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("=== CRITICAL ERROR DURING SHRINE TRACKER INITIALIZATION ===", e);
            progressDataFile = null;
        }
    }

    /**
     * Loads nothing from disk, because all data is read at initialization. It only makes sure this
     * player has an entry in the current world. A world that is not a server world fails the cast,
     * and the catch logs it.
     */
    public static void loadPlayerProgress(class_3222 player) {
        try {
            if (player == null) {
                LegendaryMonuments.LOGGER.error("Cannot load player progress: player is null");
                return;
            }

            // Ensure storage is initialized (lazy loading)
            ensureStorageInitialized(player.method_5682());

            UUID playerUUID = player.method_5667();
            String worldId = getWorldId((class_3218) player.method_37908());

            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<ShrineType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            // An existing entry, loaded from the file or made earlier, is kept unchanged.
            if (worldProgress.containsKey(playerUUID)) {
                return;
            }
            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Unexpected error loading player progress", e);
        }
    }

    /**
     * Writes every world and every player on each call. The method is synchronized so two saves
     * never write the file at the same time.
     */
    public static synchronized void saveAllPlayerData() {
        if (progressDataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save player shrine data: progressDataFile is null");
            return;
        }

        try (Writer writer = new FileWriter(progressDataFile)) {
            GSON.toJson(worldPlayerProgress, writer);
            writer.flush();
        } catch (IOException e) {
            LegendaryMonuments.LOGGER.error("Failed to save player shrine data", e);
        }
    }

    /**
     * Writes the whole file, not just this player, and only when the player already has an entry
     * in the current world. Otherwise it only logs.
     */
    public static void savePlayerData(class_3222 player) {
        if (player == null) {
            LegendaryMonuments.LOGGER.warn("Cannot save player shrine data: player is null");
            return;
        }

        // Ensure storage is initialized (lazy loading)
        ensureStorageInitialized(player.method_5682());

        if (progressDataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save player shrine data: file not initialized (even after lazy init attempt)");
            return;
        }

        String worldId = getWorldId((class_3218) player.method_37908());
        UUID playerUUID = player.method_5667();

        Map<UUID, Map<ShrineType, Integer>> worldProgress = worldPlayerProgress.get(worldId);
        if (worldProgress != null && worldProgress.containsKey(playerUUID)) {
            saveAllPlayerData();
            LegendaryMonuments.LOGGER.info("Saved shrine progress for player {} in world {}", player.method_5477().getString(), worldId);
        } else {
            LegendaryMonuments.LOGGER.info("No data to save for player {} in world {}", player.method_5477().getString(), worldId);
        }
    }

    /**
     * Returns the live per-player map, so a caller's changes to it change stored progress without
     * saving. The HashMap returned for a non-server world or an error is detached. A null world
     * throws on getClass and ends in the catch. Even a plain lookup creates empty entries, and
     * those are written by the next save.
     */
    public static Map<ShrineType, Integer> getPlayerProgress(UUID playerUUID, class_1937 world) {
        try {
            if (!(world instanceof class_3218)) {
                LegendaryMonuments.LOGGER.warn("getPlayerProgress called with non-ServerWorld: {}", world.getClass().getSimpleName());
                return new HashMap<>();
            }

            String worldId = getWorldId((class_3218) world);

            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<ShrineType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
            return worldProgress.get(playerUUID);
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error retrieving player progress", e);
            return new HashMap<>();
        }
    }

    /**
     * Adds one to the count and returns the new value. For example, a missing entry counts as 0
     * and returns 1, and a stored 3 becomes 4. A return of 0 means nothing was recorded: the
     * player was null, the world was client-side, or an error occurred.
     */
    public static int recordStakeFound(class_1657 player, ShrineType type) {
        try {
            if (player == null) {
                LegendaryMonuments.LOGGER.error("Cannot record stake: player is null");
                return 0;
            }

            if (player.method_37908().field_9236) {
                LegendaryMonuments.LOGGER.info("Ignoring client-side stake recording attempt");
                return 0;
            }

            // The cast is reached only after the client-side check, since a client world is not a
            // server world.
            String worldId = getWorldId((class_3218) player.method_37908());
            UUID playerUUID = player.method_5667();

            LegendaryMonuments.LOGGER.info("Recording stake of type {} for player {}", type.getDisplayName(), player.method_5477().getString());

            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<ShrineType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
            Map<ShrineType, Integer> progress = worldProgress.get(playerUUID);

            int currentProgress = progress.getOrDefault(type, 0);
            int newProgress = currentProgress + 1;

            progress.put(type, newProgress);

            // The save runs only for server players, and a failed save neither undoes the
            // increment nor changes the returned count.
            if (player instanceof class_3222) {
                try {
                    savePlayerData((class_3222) player);
                } catch (Exception e) {
                    LegendaryMonuments.LOGGER.error("Failed to save player data after stake update", e);
                }
            }

            return newProgress;
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Unexpected error recording stake", e);
            return 0;
        }
    }

    /**
     * Goes through getPlayerProgress, so reading a count also creates empty entries for the player
     * and world.
     */
    public static int getProgress(class_1657 player, ShrineType type) {
        if (player == null) return 0;
        Map<ShrineType, Integer> progress = getPlayerProgress(player.method_5667(), player.method_37908());
        return progress.getOrDefault(type, 0);
    }

    /**
     * Overwrites the count with any int, with no range check, then saves for server players. Null
     * players and client-side worlds return silently.
     */
    public static void setProgress(class_1657 player, ShrineType type, int value) {
        if (player == null || player.method_37908().field_9236) return;

        String worldId = getWorldId((class_3218) player.method_37908());
        UUID playerUUID = player.method_5667();

        worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
        Map<UUID, Map<ShrineType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

        worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
        Map<ShrineType, Integer> progress = worldProgress.get(playerUUID);

        progress.put(type, value);

        if (player instanceof class_3222) {
            savePlayerData((class_3222) player);
        }
    }
}
