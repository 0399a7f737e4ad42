/*
 * Counts, per world and per player, how many footprints or particles of each FootprintType a
 * player has found, keeps every count in one JSON file, and spawns a reward Pokémon once a set is
 * complete. All counts live in the static worldPlayerProgress map, keyed first by the ID from
 * getWorldId, then by player UUID, then by type. initializeStorage picks a writable directory,
 * loads the file into that map and sets progressDataFile, and each later save rewrites the whole
 * map. recordFootprintFound and setProgress change a count and save at once. recordFootprintFound
 * returns true on the find that completes a set, and executeCompletionCommand spawns the matching
 * Pokémon at the player.
 */
package github.jorgaomc;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import github.jorgaomc.util.LegendaryEffects;
import github.jorgaomc.util.PerfectIvHelper;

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

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Every member is static, so one set of counts and one data file serve the whole server process,
 * shared by all players and worlds.
 */
public class FootprintTracker {

    /**
     * Each constant is one set to collect. The display name goes only into chat and log text;
     * COSMIC_DUST gets its own particle wording and the Cosmog reward, and the other three get
     * footprint wording and a legendary.
     */
    public enum FootprintType {
        TERRAKION("Terrakion"),
        COBALION("Cobalion"),
        VIRIZION("Virizion"),
        COSMIC_DUST("Cosmic Dust");

        private final String displayName;

        FootprintType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    // Configuration
    public static final int PROGRESS_MAX = 50;

    // Consolidated random instance
    private static final class_5819 RANDOM = class_5819.method_43047();

    // Shiny configuration - 1 in 50 chance (2%)
    private static final double SHINY_CHANCE = 0.02;

    // World-based tracking with thread-safe maps
    private static final Map<String, Map<UUID, Map<FootprintType, Integer>>> worldPlayerProgress = new ConcurrentHashMap<>();

    // File storage
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Gson needs this full generic type to rebuild the nested map on load, so that keys come back
     * as UUID and FootprintType and counts as Integer rather than Gson's default untyped values.
     */
    private static final Type PROGRESS_TYPE = new TypeToken<Map<String, Map<UUID, Map<FootprintType, Integer>>>>(){}.getType();
    /**
     * Null means there is no usable file: saveAllPlayerData refuses to write, and
     * ensureStorageInitialized calls initializeStorage again on the next player load or save.
     */
    private static File progressDataFile;

    // Helper method to get a world identifier
    private static String getWorldId(class_3218 world) {
        // Builds the key for worldPlayerProgress. A null world sends every caller to one shared
        // "unknown" entry. The two fallbacks below add the current time in milliseconds, so counts
        // stored under them get a new key on each call and are not found again.
        if (world == null) {
            LegendaryMonuments.LOGGER.error("World is null in getWorldId()");
            return "unknown";
        }

        // The ID is the level name plus abs(hash("seed")). For example, seed 12345 hashes "12345".
        // Moving the world spawn keeps the ID, so stored counts stay found.
        try {
            // Get the server instance
            MinecraftServer server = world.method_8503();

            // Level name of the save, used as the base of the ID
            String levelName = server.method_27728().method_150();

            // If level name is null, use a fallback
            if (levelName == null || levelName.isEmpty()) {
                LegendaryMonuments.LOGGER.error("Level name is null/empty, using fallback");
                return "unknown_world_" + System.currentTimeMillis();
            }

            // Create a unique world ID by combining multiple world properties
            // This prevents collisions between different worlds with the same name
            long worldSeed = world.method_8412();

            // Hash the world seed alone, which stays the same when the spawn point moves
            String worldSpecificData = String.valueOf(worldSeed);
            // String.hashCode is fixed by the Java language spec, so the same seed gives the same
            // ID on every run, which the world keys in the saved JSON rely on.
            int worldDataHash = worldSpecificData.hashCode();

            // Return a unique world identifier: "WorldName_12345678"
            return String.format("%s_%d", levelName, Math.abs(worldDataHash));

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Exception while generating world ID, using fallback", e);
            return "error_world_" + System.currentTimeMillis();
        }
    }

    /**
     * Returns the first directory that exists and is writable, trying in turn
     * server.method_3831(), the user.dir working directory, a minecraft-footprint-data folder
     * under user.home, and one under java.io.tmpdir. Each try has its own catch, so a failure only
     * moves on to the next. Null means all four failed, and initializeStorage then stops without a
     * data file.
     */
    private static File getServerDataDirectory(MinecraftServer server) {
        File serverDir = null;

        // Try to get the server's run directory first
        try {
            serverDir = server.method_3831().toFile();
            if (serverDir != null && serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to get server run directory", e);
        }

        // Fallback: Use the current working directory
        try {
            serverDir = new File(System.getProperty("user.dir"));
            if (serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to use current working directory", e);
        }

        // Fallback: Use user home + minecraft-footprint-data
        try {
            serverDir = new File(System.getProperty("user.home"), "minecraft-footprint-data");
            if (!serverDir.exists()) {
                // The result of mkdirs is not checked; the exists and canWrite test below decides
                // whether this folder is used.
                serverDir.mkdirs();
            }
            if (serverDir.exists() && serverDir.canWrite()) {
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.warn("Failed to use user home directory", e);
        }

        // Last resort: Use temp directory (will warn about data loss)
        try {
            serverDir = new File(System.getProperty("java.io.tmpdir"), "minecraft-footprint-data");
            if (!serverDir.exists()) {
                serverDir.mkdirs();
            }
            if (serverDir.exists() && serverDir.canWrite()) {
                LegendaryMonuments.LOGGER.warn("Using temp directory for footprint data - data will be lost on reboot!");
                return serverDir;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Failed to use temp directory", e);
        }

        LegendaryMonuments.LOGGER.error("CRITICAL: Could not find any writable directory for footprint data!");
        return null;
    }

    // Lazily initializes storage if it has not been set up yet
    private static void ensureStorageInitialized(MinecraftServer server) {
        // Does nothing once a file is set, so after one successful setup this is a cheap check on
        // every load and save. While the file is null it retries the full initializeStorage.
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
     * Resolves legendary-monuments-data/footprint_progress.json under the chosen directory. If
     * that file exists, the in-memory counts are replaced with its contents; if not, an empty file
     * is created. Returns before progressDataFile is assigned when no writable directory is found
     * or the data folder cannot be made or written.
     */
    public static void initializeStorage(MinecraftServer server) {
        try {
            LegendaryMonuments.LOGGER.info("=== STARTING FOOTPRINT TRACKER INITIALIZATION ===");

            // Get a proper server directory
            File serverDir = getServerDataDirectory(server);
            if (serverDir == null) {
                LegendaryMonuments.LOGGER.error("CRITICAL: Could not find any writable directory for footprint tracking");
                return;
            }

            // Create data directory
            File dataDir = new File(serverDir, "legendary-monuments-data");
            if (!dataDir.exists()) {
                boolean created = dataDir.mkdirs();
                if (!created) {
                    LegendaryMonuments.LOGGER.error("CRITICAL: Failed to create data directory for footprint tracking");
                    LegendaryMonuments.LOGGER.error("Data directory path: {}", dataDir.getAbsolutePath());
                    if (dataDir.getParentFile() != null) {
                        LegendaryMonuments.LOGGER.error("Parent directory exists: {}", dataDir.getParentFile().exists());
                        LegendaryMonuments.LOGGER.error("Parent directory writable: {}", dataDir.getParentFile().canWrite());
                        LegendaryMonuments.LOGGER.error("Parent directory path: {}", dataDir.getParentFile().getAbsolutePath());
                    }
                    return;
                }
            }

            // Double-check that directory is actually writable
            if (!dataDir.canWrite()) {
                LegendaryMonuments.LOGGER.error("CRITICAL: Data directory exists but is not writable: {}", dataDir.getAbsolutePath());
                return;
            }

            progressDataFile = new File(dataDir, "footprint_progress.json");

            // Load existing data
            if (progressDataFile.exists()) {
                try (Reader reader = new FileReader(progressDataFile)) {
                    // Gson returns null for an empty file, such as one just made by createNewFile,
                    // which takes the else branch and leaves the current counts untouched.
                    Map<String, Map<UUID, Map<FootprintType, Integer>>> loadedData = GSON.fromJson(reader, PROGRESS_TYPE);
                    if (loadedData != null) {
                        // Clearing before copying means the file fully replaces what was in
                        // memory, including any counts recorded before storage was ready.
                        worldPlayerProgress.clear();
                        // Convert each world's player map to a concurrent map
                        for (Map.Entry<String, Map<UUID, Map<FootprintType, Integer>>> worldEntry : loadedData.entrySet()) {
                            // Only the player level is copied into a ConcurrentHashMap; the
                            // per-player count maps stay as Gson built them.
                            Map<UUID, Map<FootprintType, Integer>> playerMap = new ConcurrentHashMap<>(worldEntry.getValue());
                            worldPlayerProgress.put(worldEntry.getKey(), playerMap);
                        }
                        // Sums player entries across all worlds just for the log line. A player
                        // who has entries in two worlds is counted twice.
                        int totalPlayers = 0;
                        for (Map<UUID, Map<FootprintType, Integer>> worldMap : worldPlayerProgress.values()) {
                            if (worldMap != null) {
                                totalPlayers += worldMap.size();
                            }
                        }
                        LegendaryMonuments.LOGGER.info("Successfully loaded footprint progress data for {} worlds and {} total players",
                                loadedData.size(), totalPlayers);
                    } else {
                        LegendaryMonuments.LOGGER.warn("Progress file exists but contains no data (null)");
                    }
                } catch (IOException e) {
                    LegendaryMonuments.LOGGER.error("IOException while loading footprint progress data", e);
                    // Don't overwrite - file might still be recoverable: no save writes while it is null
                    progressDataFile = null;
                    return;
                } catch (Exception e) {
                    // Any other failure, such as malformed JSON, drops every count from memory.
                    // progressDataFile stays set and passes the check below, so the next save
                    // overwrites the unreadable file with the now empty map.
                    LegendaryMonuments.LOGGER.error("Exception processing progress data file, starting with empty data", e);
                    // Data could not be processed, start with empty data
                    worldPlayerProgress.clear();
                }
            } else {
                // Create empty file
                LegendaryMonuments.LOGGER.info("No existing progress file found, creating new one...");
                try {
                    // createNewFile returns false when the file already exists. That can only
                    // happen here if it appeared after the exists check above.
                    boolean created = progressDataFile.createNewFile();
                    LegendaryMonuments.LOGGER.info("Created new footprint progress data file: {}", created);
                    if (!created) {
                        LegendaryMonuments.LOGGER.error("Failed to create new progress file!");
                        return;
                    }
                } catch (IOException e) {
                    LegendaryMonuments.LOGGER.error("IOException creating footprint progress data file", e);
                    return;
                }
            }

            // Final verification
            if (progressDataFile != null && progressDataFile.exists() && progressDataFile.getParentFile().canWrite()) {
                LegendaryMonuments.LOGGER.info("=== FOOTPRINT TRACKER INITIALIZATION SUCCESSFUL ===");
            } else {
                LegendaryMonuments.LOGGER.error("=== FOOTPRINT TRACKER INITIALIZATION FAILED ===");
                LegendaryMonuments.LOGGER.error("progressDataFile is null: {}", progressDataFile == null);
                if (progressDataFile != null) {
                    LegendaryMonuments.LOGGER.error("progressDataFile exists: {}", progressDataFile.exists());
                    LegendaryMonuments.LOGGER.error("progressDataFile parent writable: {}",
                            progressDataFile.getParentFile() != null && progressDataFile.getParentFile().canWrite());
                }
                // Clearing it makes saveAllPlayerData refuse to write, and
                // ensureStorageInitialized retries on a later player load or save.
                progressDataFile = null;
            }

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("=== CRITICAL ERROR DURING FOOTPRINT TRACKER INITIALIZATION ===", e);
            progressDataFile = null; // Safety: ensure it's null on error
        }
    }

    /**
     * Makes sure storage is set up and that the player has an entry under the current world's ID,
     * empty if new, keeping existing counts. Nothing is read from disk here, since
     * initializeStorage already loaded all counts into memory.
     */
    public static void loadPlayerProgress(class_3222 player) {
        try {
            if (player == null) {
                LegendaryMonuments.LOGGER.error("Cannot load player progress: player is null");
                return;
            }

            // Ensure storage is initialized
            ensureStorageInitialized(player.method_5682());

            UUID playerUUID = player.method_5667();
            String worldId = getWorldId((class_3218) player.method_37908());

            // computeIfAbsent followed by get returns the one shared map for the world even if
            // another thread added it at the same moment.
            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<FootprintType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            if (worldProgress.containsKey(playerUUID)) {
                return;
            }

            // Create new progress entry
            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Unexpected error loading player footprint progress", e);
        }
    }

    /**
     * Rewrites the whole file with every world and player, because the JSON holds a single map;
     * FileWriter replaces the old contents. synchronized makes concurrent saves take turns on the
     * file. It does not lock the maps themselves.
     */
    public static synchronized void saveAllPlayerData() {
        if (progressDataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save player footprint data: progressDataFile is null");
            return;
        }

        try (Writer writer = new FileWriter(progressDataFile)) {
            GSON.toJson(worldPlayerProgress, writer);
            writer.flush();
        } catch (IOException e) {
            LegendaryMonuments.LOGGER.error("Failed to save player footprint data", e);
        }
    }

    // Save data for a single player
    public static void savePlayerData(class_3222 player) {
        if (player == null) {
            LegendaryMonuments.LOGGER.warn("Cannot save player footprint data: player is null");
            return;
        }

        // Ensure storage is initialized
        ensureStorageInitialized(player.method_5682());

        // ensureStorageInitialized can still leave progressDataFile null, for example when the
        // server is null or no directory is writable, so it is checked again here.
        if (progressDataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save player footprint data: file not initialized");
            return;
        }

        String worldId = getWorldId((class_3218) player.method_37908());
        UUID playerUUID = player.method_5667();

        Map<UUID, Map<FootprintType, Integer>> worldProgress = worldPlayerProgress.get(worldId);
        // A player with no entry under the current world causes no disk write. Otherwise the save
        // below writes every world and player, not just this one.
        if (worldProgress == null || !worldProgress.containsKey(playerUUID)) {
            return;
        }

        // Save the entire data structure
        saveAllPlayerData();

        LegendaryMonuments.LOGGER.info("Saved footprint progress for player {} in world {}",
                player.method_5477().getString(), worldId);
    }

    /**
     * Returns the map held in worldPlayerProgress itself, not a copy, and creates an empty one
     * when missing, so even a read adds an entry that the next save writes out. A world that is
     * not class_3218, or any exception, gives a new detached HashMap, and writes to that result
     * are not stored.
     */
    public static Map<FootprintType, Integer> getPlayerProgress(UUID playerUUID, class_1937 world) {
        try {
            if (!(world instanceof class_3218)) {
                LegendaryMonuments.LOGGER.warn("getPlayerProgress called with non-ServerWorld: {}", world.getClass().getSimpleName());
                return new HashMap<>();
            }

            String worldId = getWorldId((class_3218) world);

            // Ensure the world entry exists
            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<FootprintType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
            return worldProgress.get(playerUUID);
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error retrieving player footprint progress", e);
            return new HashMap<>();
        }
    }

    // Initialize player in current world and increment their progress
    public static boolean recordFootprintFound(class_1657 player, FootprintType type) {
        // Returns true only for the call that brings a count to PROGRESS_MAX. Every other path
        // returns false, including a null player, a world with field_9236 set, and any exception.
        try {
            if (player == null) {
                LegendaryMonuments.LOGGER.error("Cannot record footprint: player is null");
                return false;
            }

            // When field_9236 is set on the world, nothing is counted or saved.
            if (player.method_37908().field_9236) {
                return false;
            }

            String worldId = getWorldId((class_3218) player.method_37908());
            UUID playerUUID = player.method_5667();

            // Ensure world entry exists and get the world's player map
            worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
            Map<UUID, Map<FootprintType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

            // Ensure player has entry in this world
            worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
            Map<FootprintType, Integer> progress = worldProgress.get(playerUUID);

            int currentProgress = progress.getOrDefault(type, 0);
            int newProgress = currentProgress + 1;

            // Reaching the cap stores 0, so the set can be collected again. At 49, a find makes
            // newProgress 50, stores 0 and returns true. At 10, it stores 11. A stored value
            // already above the cap, which setProgress allows, also resets to 0 on the next find.
            progress.put(type, newProgress >= PROGRESS_MAX ? 0 : newProgress);

            // IMMEDIATELY SAVE after updating progress
            if (player instanceof class_3222) {
                try {
                    // The save runs before the message and the return, so a completed set is
                    // already on disk as 0 when true is returned. A failed save is only logged and
                    // does not change the result.
                    savePlayerData((class_3222) player);
                } catch (Exception e) {
                    LegendaryMonuments.LOGGER.error("Failed to save player data after footprint update", e);
                }
            }

            // Special message for Cosmic Dust
            if (type == FootprintType.COSMIC_DUST) {
                // The text uses newProgress, not the stored value, so the completing find shows
                // 50/50 even though 0 is stored.
                player.method_7353(class_2561.method_43470(newProgress + "/" + PROGRESS_MAX + " " +
                        type.getDisplayName() + " particles collected")
                        .method_27692(class_124.field_1076), true);
            } else {
                player.method_7353(class_2561.method_43470(newProgress + "/" + PROGRESS_MAX + " " +
                        type.getDisplayName() + " footprints found")
                        .method_27692(class_124.field_1065), true);
            }

            if (newProgress >= PROGRESS_MAX) {
                LegendaryMonuments.LOGGER.info("Player {} has completed {} collection in world {}!",
                        player.method_5477().getString(), type.getDisplayName(), worldId);
                return true;
            }

            return false;
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Unexpected error recording footprint", e);
            return false;
        }
    }

    /**
     * Spawns the reward for a finished set at the player's block. COSMIC_DUST gives a level 5
     * Cosmog; the other types give a level 40 Terrakion, Cobalion or Virizion plus that type's
     * ingredient item. An exception inside the try is logged and skips the remaining steps, so an
     * effect or entity already placed stays.
     */
    public static void executeCompletionCommand(class_3222 player, FootprintType type) {
        String worldId = getWorldId((class_3218) player.method_37908());
        LegendaryMonuments.LOGGER.info("Executing completion command for {} in world {}", type.getDisplayName(), worldId);

        // Get player's position
        class_3218 serverWorld = (class_3218) player.method_37908();
        // Flooring before the int cast keeps negative coordinates in the right block: -0.3 becomes
        // -1, where a plain cast would give 0.
        int x = (int) Math.floor(player.method_23317());
        int y = (int) Math.floor(player.method_23318());
        int z = (int) Math.floor(player.method_23321());
        class_2338 spawnPos = new class_2338(x, y, z);

        // Generate shiny chance
        boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;

        // Shiny is rolled once, above and before either branch, and applies to whichever Pokémon
        // spawns: a roll of 0.015 is below SHINY_CHANCE and gives a shiny, while 0.02 or more does
        // not.
        try {
            if (type == FootprintType.COSMIC_DUST) {
                // Spawn Cosmog effect
                LegendaryEffects.spawnCosmogEffect(serverWorld, spawnPos);

                // Create Cosmog with properties
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("cosmog");
                properties.setLevel(5);
                if (isShiny) {
                    properties.setShiny(true);
                }
                Pokemon pokemon = properties.create();

                // The IV helper runs on the entity before it is positioned and added to the world,
                // so the spawned Pokémon already carries the adjusted IVs.
                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Enforce at least 3 perfect IVs after creation
                PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);

                // Adding 0.5 to x and z puts the entity in the middle of the player's block; y
                // stays at the floored height.
                entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0f, 0.0f);
                serverWorld.method_8649(entity);

                // Completion message for Cosmog
                class_2561 message = class_2561.method_43470("You have collected all " + type.getDisplayName() + " particles! ")
                        .method_27695(class_124.field_1076, class_124.field_1067);

                if (isShiny) {
                    message = message.method_27661().method_10852(class_2561.method_43470("A SHINY Cosmog has emerged from the void!")
                            .method_27695(class_124.field_1065, class_124.field_1067));
                } else {
                    message = message.method_27661().method_10852(class_2561.method_43470("A Cosmog has emerged from the void!")
                            .method_27695(class_124.field_1076, class_124.field_1067));
                }

                player.method_7353(message, false);

            } else {
                // Handle legendary Pokemon spawning
                String pokemonName = "";
                String berryId = "";
                // Every species in the switch below uses this level; Cosmog in the branch above
                // uses 5.
                int level = 40; // Base level for legendary Pokemon

                // Get Pokemon details based on type
                switch (type) {
                    case TERRAKION:
                        pokemonName = "terrakion";
                        berryId = "legendarymonuments:special_spices";
                        LegendaryEffects.spawnTerrakionEffect(serverWorld, spawnPos);
                        break;
                    case COBALION:
                        pokemonName = "cobalion";
                        berryId = "legendarymonuments:special_meat_chunks";
                        LegendaryEffects.spawnCobalionEffect(serverWorld, spawnPos);
                        break;
                    case VIRIZION:
                        pokemonName = "virizion";
                        berryId = "legendarymonuments:special_leafy_greens";
                        LegendaryEffects.spawnVirizionEffect(serverWorld, spawnPos);
                        break;
                    // With the four shown constants this case is not reached, because COSMIC_DUST
                    // is handled above; if it were, it would return before any spawn.
                    default:
                        LegendaryMonuments.LOGGER.error("Unknown footprint type: {}", type);
                        return;
                }

                // Create the Pokemon with properties including shiny status and level
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies(pokemonName);
                properties.setLevel(level);
                if (isShiny) {
                    properties.setShiny(true);
                }
                Pokemon pokemon = properties.create();

                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Enforce at least 3 perfect IVs after creation
                PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);

                entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0f, 0.0f);
                serverWorld.method_8649(entity);

                LegendaryMonuments.LOGGER.info("Spawned {} at position {}, {}, {}", pokemonName, x, y, z);

                // Give the player the special ingredient
                boolean gaveIngredient = false;
                if (!berryId.isEmpty()) {
                    class_2960 id = class_2960.method_60654(berryId);
                    // The ID is looked up in class_7923.field_41178. A result equal to
                    // class_1802.field_8162 is treated as a missing item: an error is logged,
                    // gaveIngredient stays false, and the message has no ingredient line.
                    class_1792 berry = class_7923.field_41178.method_10223(id);

                    if (berry != class_1802.field_8162) {
                        LegendaryMonuments.LOGGER.info("Giving special ingredient to player: {}", berryId);

                        class_1799 stack = new class_1799(berry, 1);
                        // When method_7394 returns false, the same stack is passed to method_7328
                        // instead of being dropped from the reward.
                        if (!player.method_31548().method_7394(stack)) {
                            player.method_7328(stack, false);
                        }
                        gaveIngredient = true;
                    } else {
                        LegendaryMonuments.LOGGER.error("Could not find ingredient item: {}", berryId);
                    }
                }

                // Create completion message with shiny indication
                String displayName = pokemonName.substring(0, 1).toUpperCase() + pokemonName.substring(1);

                // displayName above capitalises only the first letter of the species ID, so
                // "terrakion" becomes "Terrakion"; the switch makes sure the name is never empty
                // here.
                class_2561 message = class_2561.method_43470("You have collected all " + type.getDisplayName() + " footprints! ")
                        .method_27695(class_124.field_1060, class_124.field_1067);

                if (isShiny) {
                    message = message.method_27661().method_10852(class_2561.method_43470("A SHINY " + displayName + " has appeared!")
                            .method_27695(class_124.field_1065, class_124.field_1067));
                } else {
                    message = message.method_27661().method_10852(class_2561.method_43470("A " + displayName + " has appeared!")
                            .method_27695(class_124.field_1075, class_124.field_1067));
                }

                // Add berry information, when one was given
                if (gaveIngredient) {
                    // The leading newline puts the ingredient notice on its own line. It is added
                    // only when the item was actually found and given.
                    message = message.method_27661().method_10852(class_2561.method_43470("\nYou received a special ingredient from " + displayName + "!")
                            .method_27695(class_124.field_1054, class_124.field_1067));
                }

                player.method_7353(message, false);
            }

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error spawning Pokemon for footprint completion", e);
        }
    }

    /**
     * Goes through getPlayerProgress, so reading a player with no entry creates an empty one. A
     * null player and a type never recorded both read as 0.
     */
    public static int getProgress(class_1657 player, FootprintType type) {
        if (player == null) {
            return 0;
        }

        Map<FootprintType, Integer> progress = getPlayerProgress(player.method_5667(), player.method_37908());
        return progress.getOrDefault(type, 0);
    }

    /**
     * Stores value as given, with no range check, and saves at once like recordFootprintFound, but
     * sends no message and never triggers completion. For example, 60 stays 60 until the next
     * find, which makes 61, stores 0 and returns true.
     */
    public static void setProgress(class_1657 player, FootprintType type, int value) {
        if (player == null || player.method_37908().field_9236) {
            return;
        }

        String worldId = getWorldId((class_3218) player.method_37908());
        UUID playerUUID = player.method_5667();

        // Ensure world entry exists and get the world's player map
        worldPlayerProgress.computeIfAbsent(worldId, k -> new ConcurrentHashMap<>());
        Map<UUID, Map<FootprintType, Integer>> worldProgress = worldPlayerProgress.get(worldId);

        // Ensure player has entry in this world
        worldProgress.putIfAbsent(playerUUID, new ConcurrentHashMap<>());
        Map<FootprintType, Integer> progress = worldProgress.get(playerUUID);

        progress.put(type, value);

        // IMMEDIATELY SAVE after updating progress
        if (player instanceof class_3222) {
            savePlayerData((class_3222) player);
        }
    }
}
