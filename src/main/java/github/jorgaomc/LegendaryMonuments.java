/*
 * Sets up the mod at startup and answers the structure-locating network requests. onInitialize
 * registers entities, dimensions, screen handlers, packet types with their receivers, blocks,
 * items, fuels, world-generation features and event handlers. It then hooks server start and stop
 * and player join and leave to load and save the progress stores. A locate request runs on the
 * server thread: it records a completion, checks that the player holds the structure's key item,
 * and searches by structure tag. When that hit is a site the player already finished, it probes
 * alternative origins in rings around the player. The two static maps carry each player's last
 * sent position and finished positions from one request to the next.
 */
package github.jorgaomc;

import github.jorgaomc.blocks.entity.ModBlockEntities;
import github.jorgaomc.client.screen.KeyItemsScreenHandler;
import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.data.KeyItemsDataManager;
import github.jorgaomc.data.PlayerAppData;
import github.jorgaomc.effect.ModEffects;
import github.jorgaomc.entities.ModEntities;
import github.jorgaomc.event.ArceusEventHandler;
import github.jorgaomc.event.DreamStringEventHandler;
import github.jorgaomc.event.KeyItemsEventHandler;
import github.jorgaomc.event.UrnEventHandler;
import github.jorgaomc.item.AzureFluteTeleporter;
import github.jorgaomc.network.AppDataSyncPacket;
import github.jorgaomc.network.EnderChestOpenPacket;
import github.jorgaomc.network.HealPacket;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.LegendaryTrackingPayloads;
import github.jorgaomc.network.PCOpenPacket;
import github.jorgaomc.network.RegiStatueUpdatePacket;
import github.jorgaomc.network.SanctuaryOpenScreenS2CPacket;
import github.jorgaomc.network.SanctuaryUpdateC2SPacket;
import github.jorgaomc.network.UnlockAppC2SPacket;
import github.jorgaomc.particles.ModParticles;
import github.jorgaomc.screen.ModScreenHandlers;
import github.jorgaomc.screen.SanctuaryScreenHandler;
import github.jorgaomc.util.ModLootTableModifiers;
import github.jorgaomc.villager.ModVillagerTypes;
import github.jorgaomc.villager.ModVillagers;
import github.jorgaomc.world.CosmicDustFeature;
import github.jorgaomc.world.CosmicDustPlacement;
import github.jorgaomc.world.FootprintFeature;
import github.jorgaomc.world.FootprintPlacement;
import github.jorgaomc.world.IlexShrineFeature;
import github.jorgaomc.world.IlexShrinePlacement;
import github.jorgaomc.world.ModDimensions;
import github.jorgaomc.world.ModPlacedFeatures;
import github.jorgaomc.world.StakeFeature;
import github.jorgaomc.world.StakePlacement;
import github.jorgaomc.world.dimension.DistortionWorld;
import github.jorgaomc.world.dimension.HallOfOriginWorld;
import github.jorgaomc.world.feature.DistortionTreeFeature;
import github.jorgaomc.world.feature.MiniMountainFeature;
import github.jorgaomc.world.gen.ModOreGeneration;
import github.jorgaomc.world.processor.NetherOpenAreaProcessor;
import github.jorgaomc.world.worldgen.NetherOpenAreaPlacementModifier;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_6862;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegendaryMonuments implements ModInitializer {
    /**
     * Per player UUID, then per raw structure id string from the request, this holds the position
     * most recently sent back as found. A later request flagged completed turns this entry into a
     * finished location. The map is private and lives only in memory, so it starts empty each time
     * the class loads. It is a plain HashMap because every access comes from handleLocateRequest,
     * which only runs inside a server().execute task on the server thread.
     */
    private static final Map<UUID, Map<String, class_2338>> LAST_LOCATED = new HashMap<>();
    /**
     * Per player and structure id, the set of positions already finished. A located position that
     * method_19771 matches against any entry, with 8.0 as the limit, counts as done and starts the
     * alternative search. Entries are only ever added in this class, and a repeated completion of
     * the same spot collapses in the set.
     */
    private static final Map<UUID, Map<String, Set<class_2338>>> COMPLETED_LOCATIONS = new HashMap<>();

	public static final String MOD_ID = "legendarymonuments";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built in a static initializer, so this registration happens when the class is loaded, which
     * is before onInitialize runs. The id is MOD_ID:key_items.
     */
    public static final class_3917<KeyItemsScreenHandler> KEY_ITEMS_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, class_2960.method_60655(MOD_ID, "key_items"),
                    new class_3917<>(KeyItemsScreenHandler::new, class_7701.field_40182));

    /**
     * Registration calls run in sequence on one call. Where a payload type and its receiver are
     * both registered, the type comes first.
     */
    @Override
	public void onInitialize() {
        LOGGER.info("Initializing Legendary Monuments mod!");

        // Register mod entities
        ModEntities.register();

        ModDimensions.initialize();

        // Register world types
        DistortionWorld.register();

        HallOfOriginWorld.register();

        AzureFluteTeleporter.register();

        // The id uses the literal namespace jorgaomc rather than MOD_ID, so anything looking this
        // handler up by id must use jorgaomc:sanctuary. Code reading
        // SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER must not run before this assignment.
        SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187, class_2960.method_60655("jorgaomc", "sanctuary"),
                new class_3917<>(SanctuaryScreenHandler::new, null));

        // Each pair registers the payload type before its server receiver. Fabric rejects a global
        // receiver for a payload id whose type was never registered, so these pairs must keep this
        // order.
        PCOpenPacket.registerPayload();
        PCOpenPacket.registerServerReceiver();

        HealPacket.registerPayload();
        HealPacket.registerServerReceiver();

        EnderChestOpenPacket.registerPayload();
        EnderChestOpenPacket.registerServerReceiver();

        KeyItemsOpenPacket.registerPayload();
        KeyItemsOpenPacket.registerServer();

        RegiStatueUpdatePacket.registerPayloadType();
        RegiStatueUpdatePacket.registerServerReceiver();

        // C2S: aggiornamento Sanctuary lato server
        SanctuaryUpdateC2SPacket.register();

        // S2C: apertura GUI Sanctuario
        SanctuaryOpenScreenS2CPacket.registerPayloadType();

        // S2C: sincronizzazione informazioni App del Regidex
        AppDataSyncPacket.registerPayload();

        // C2S: richiesta sblocco App del Regidex
        UnlockAppC2SPacket.registerPayload();
        UnlockAppC2SPacket.registerServerReceiver();

        // The four tracking payload types are registered here, before registerServerPacketHandlers
        // attaches receivers for the two C2S types. The two S2C types must be registered for
        // ServerPlayNetworking.send of the responses to work.
        PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.LocateRequestPayload.ID, LegendaryTrackingPayloads.LocateRequestPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.LocateResponsePayload.ID, LegendaryTrackingPayloads.LocateResponsePayload.CODEC);
        // Key item checks
        PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID, LegendaryTrackingPayloads.KeyItemCheckRequestPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID, LegendaryTrackingPayloads.KeyItemCheckResponsePayload.CODEC);
        registerServerPacketHandlers();

		ModScreenHandlers.registerScreenHandlers();

        // Register structure types
        LMStructures.registerStructureTypes();

        // Register villager types and professions
        ModVillagerTypes.registerTypes();
        ModVillagers.registerVillagers();
        ModVillagers.registerTrades();

        github.jorgaomc.component.ModDataComponentTypes.registerComponentTypes();

		ModBlocks.registerBlocks();

        ModBlockEntitiesSign.registerBlockEntities();

        ModBlockEntities.registerBlockEntities();
		
        ModItems.registerItems();

        github.jorgaomc.registry.ModMapDecorations.registerMapDecorations();

        ModEffects.registerEffects();

        PedestalConfig.loadConfig();
		
		ModParticles.registerParticles();

        KeyItemsEventHandler.register();
		UrnEventHandler.register();
        DreamStringEventHandler.register();
        ArceusEventHandler.register();

        // Fabric fuel times are in ticks, and a vanilla furnace spends 200 ticks per smelted item.
        // So 1600 smelts 8 items, and the block's 16000 smelts 80, ten times the single item.
        FuelRegistry.INSTANCE.add(ModItems.GALAR_PARTICLE, 1600);

        // The block is passed in its item form through method_8389, while the distortion blocks
        // below are passed directly.
        FuelRegistry.INSTANCE.add(ModBlocks.GALAR_PARTICLE_BLOCK.method_8389(), 16000);

        // At 200 ticks per smelt, 300 is 1.5 items per burn, the slab's 150 is 0.75 and the
        // button's 100 is half an item.
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_LOG, 300);

        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_PLANKS, 300);

        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_SLAB, 150);

        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_STAIRS, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_FENCE, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_FENCE_GATE, 300);
        // 200 ticks is exactly one smelted item.
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_SIGN, 200);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_PRESSURE_PLATE, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_BUTTON, 100);

        // Register world generation features
        LOGGER.info("Registering world generation features...");
        ModFeatures.registerFeatures();

        // Register placement modifiers
        NetherOpenAreaPlacementModifier.register();

        // Register structure processors
        NetherOpenAreaProcessor.register();

        // Register block entities
        ModBlockEntities.registerBlockEntities();

        // Register footprint feature and placement
        FootprintFeature.register();
        FootprintPlacement.registerPlacements();

        // Register shrine features and placements
        IlexShrineFeature.register();
        IlexShrinePlacement.registerPlacements();

        // Register stake feature and placement
        StakeFeature.register();
        StakePlacement.registerPlacements();

        // Register cosmic dust feature and placement
        CosmicDustFeature.register();
        CosmicDustPlacement.registerPlacements();

        // Register distortion tree and mini mountain features
        DistortionTreeFeature.register();
        MiniMountainFeature.register();

        LOGGER.info("Registering ore generation...");
        ModPlacedFeatures.registerPlacedFeatures();
        
        LOGGER.info("Applying ore generation to biomes...");
        ModOreGeneration.generateOres();

        ModLootTableModifiers.modifyLootTables();
        
        // Register player events for handling data persistence
        registerPlayerEvents();
        
        // Log footprint status
        LOGGER.info("Footprint tracking system initialized. Players will need to find {} of each footprint type.", FootprintTracker.PROGRESS_MAX);
        
        LOGGER.info("Legendary Monuments mod initialization complete!");
	}

    /**
     * Attaches server receivers for the locate and key-item-check requests. Both hand their work
     * to context.server().execute so it runs on the server thread, where the world and the two
     * static maps are touched. A failure in a locate request still answers with not-found, while a
     * failure in a key-item check only logs and sends nothing.
     */
    private void registerServerPacketHandlers() {
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.LocateRequestPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                try {
                    handleLocateRequest(payload, context);
                } catch (Exception e) {
                    // Any exception escaping handleLocateRequest ends in a not-found response, so
                    // the client still gets an answer. This includes an exception from the lines
                    // that run before that method's own try.
                    LOGGER.error("Error handling locate request for {}: {}", payload.structureId(), e.getMessage());
                    sendNotFoundResponse(payload.structureId(), context);
                }
            });
        });

        // Log handler registration for diagnostics
        LOGGER.info("Registered server locate request handler");

        // Handler for key item checks
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                try {
                    class_3222 player = context.player();
                    String itemId = payload.itemId();
                    // A string that does not parse as an identifier yields null here. The registry
                    // lookup is then skipped, and has stays false.
                    class_2960 iid = class_2960.method_12829(itemId);
                    class_1792 item = iid == null ? null : class_7923.field_41178.method_10223(iid);
                    boolean has = false;
                    if (item != null) {
                        try {
                            // Any throwable from the key-item store is swallowed, so an error
                            // there reaches the client as not holding the item.
                            has = KeyItemsDataManager.hasKeyItem(player, item);
                        } catch (Throwable ignored) {}
                    }
                    // The response echoes the raw itemId string from the request, not the parsed
                    // identifier.
                    LegendaryTrackingPayloads.KeyItemCheckResponsePayload resp = new LegendaryTrackingPayloads.KeyItemCheckResponsePayload(itemId, has);
                    net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(player, resp);
                } catch (Exception e) {
                    LOGGER.error("Error handling key item check: {}", e.getMessage(), e);
                }
            });
        });
   }

    /**
     * Answers one locate request in five stages. It records a completion, gates on the key item,
     * locates by tag, replaces a finished hit with a different instance, then remembers and sends
     * the result. Every branch ends by sending either a found response or sendNotFoundResponse.
     */
    private void handleLocateRequest(LegendaryTrackingPayloads.LocateRequestPayload payload,
                                     net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        // All structure searches below run in this world, the one taken from the requesting
        // player.
        class_3218 world = player.method_51469();

        LOGGER.info("Processing locate request for: {} from player: {} at: {}", payload.structureId(), player.method_5477().getString(), payload.playerPos());

        try {
            class_2338 playerPos = payload.playerPos();
            class_2338 structurePos = null;
            String structureId = payload.structureId();
            // This UUID keys both static maps, so progress is tracked per player, not per
            // connection.
            UUID uuid = context.player().method_5667();

            // If client claims the player completed, store the last-known location that the server previously recorded
            if (payload.isCompleted()) {
                Map<String, class_2338> lastMap = LAST_LOCATED.computeIfAbsent(uuid, u -> new HashMap<>());
                class_2338 last = lastMap.get(structureId);
                // With no earlier locate for this id, last is null and nothing is recorded.
                // LAST_LOCATED still holds the same position afterwards, so a second completed
                // request without a new locate adds nothing new to the set.
                if (last != null) {
                    Map<String, Set<class_2338>> compMap = COMPLETED_LOCATIONS.computeIfAbsent(uuid, u -> new HashMap<>());
                    Set<class_2338> set = compMap.computeIfAbsent(structureId, s -> new HashSet<>());
                    set.add(last);
                }
            }

            // Verify inventory requirement (if the structure has an associated key item).
            class_1792 required = getRequiredItemFor(structureId);
            boolean hasInInventory = false;
            if (required != null) {
                // Only the list in field_7547 of the player's inventory is scanned. Items match by
                // identity, so any non-empty stack of the required item counts, whatever its size.
                for (class_1799 stack : player.method_31548().field_7547) {
                    if (!stack.method_7960() && stack.method_7909() == required) { hasInInventory = true; break; }
                }
            }

            // Also check persistent KeyItems storage (server-side)
            boolean hasInKeyItems = false;
            try {
                // This call also runs when required is null. Any throwable leaves hasInKeyItems
                // false.
                hasInKeyItems = KeyItemsDataManager.hasKeyItem(player, required);
            } catch (Throwable ignored) {}

            // Structures with no mapped item skip this gate entirely; otherwise either source of
            // the item is enough. Example: a request for ns:heatran_cave from a player with no
            // MAGMA_STONE in the scanned list or the key-item store gets not-found without any
            // search.
            if (required != null && !hasInInventory && !hasInKeyItems) {
                LOGGER.info("Player {} missing required item {} for {}", player.method_5477().getString(), required == null ? "<none>" : class_7923.field_41178.method_10221(required), structureId);
                sendNotFoundResponse(structureId, context);
                return;
            }

            // Locate the structure by its structure tag.
            class_6862<class_3195> tagUsed = null;
            // Every locate call below uses this same radius, including those from shifted origins.
            final int searchRadius = 20000;

            // 1) Try Locate by the structure tag named after the structure id (covers custom structure tags like grasswither_shrine/grasswither_shrine)
            class_2960 originalId = class_2960.method_12829(structureId);
            // An id that fails to parse leaves both originalId and idToUse null, which skips every
            // search and ends in not-found.
            class_2960 idToUse = originalId;

            // For nested paths like namespace:templates/shrines/name or namespace:traditional_village/ecruteak -> extract the shrine/village name (last segment)
            if (originalId != null) {
                String ns = originalId.method_12836();
                String path = originalId.method_12832();
                // Only the text after the last slash is kept, with the namespace unchanged. So
                // legendarymonuments:traditional_village/ecruteak becomes
                // legendarymonuments:ecruteak, while legendarymonuments:lugia_temple passes
                // through as is.
                if (path.contains("/")) {
                    String last = path.substring(path.lastIndexOf('/') + 1);
                    idToUse = class_2960.method_60655(ns, last);
                }
            }

            if (idToUse != null) {
                try {
                    // method_40092 builds a tag key for the registry named by field_41246 from
                    // idToUse. Only the locate call reveals whether that tag yields anything, and
                    // its exceptions are logged at debug level and treated as a miss.
                    class_6862<class_3195> tagTry = class_6862.method_40092(class_7924.field_41246, idToUse);
                    structurePos = world.method_8487(tagTry, playerPos, searchRadius, false);
                    LOGGER.info("Locate(Tag, skipReferenced=false) {} -> {}", idToUse, structurePos);
                    // tagUsed remembers which tag produced the hit, so the alternative search
                    // below can reuse it.
                    if (structurePos != null) tagUsed = tagTry;
                } catch (Exception e) {
                    LOGGER.debug("Locate by tag failed for {}: {}", idToUse, e.getMessage());
                }

                // 2) If not found, try Locate by the same structure tag but with skipReferenced=true (skip already-referenced structures)
                if (structurePos == null) {
                    try {
                        class_6862<class_3195> tagTry = class_6862.method_40092(class_7924.field_41246, idToUse);
                        structurePos = world.method_8487(tagTry, playerPos, searchRadius, true);
                        LOGGER.info("Locate(Tag, skipReferenced=true) {} -> {}", idToUse, structurePos);
                        if (structurePos != null) tagUsed = tagTry;
                    } catch (Exception e) {
                        LOGGER.debug("Locate by tag (skipReferenced) failed for {}: {}", idToUse, e.getMessage());
                    }
                }
            }

            // If the found structurePos is already completed, try to find a different instance
            Set<class_2338> completedSet = COMPLETED_LOCATIONS.computeIfAbsent(uuid, u -> new HashMap<>()).getOrDefault(structureId, Collections.emptySet());
            boolean isCompletedPos = false;
            if (structurePos != null) {
                for (class_2338 p : completedSet) if (p.method_19771(structurePos, 8.0)) { isCompletedPos = true; break; }
            }
            // The alternative search visits 4 distances times 8 directions, at most 32 origins. It
            // goes in order of increasing distance, then angle, and stops at the first candidate
            // not matched to a finished position. Each origin costs up to two locate calls with
            // the full searchRadius.
            if (isCompletedPos) {
                // Try more structure searches around alternative origins using the same tag/id if available
                class_2338 candidate = structurePos;
                int[] distances = {4000, 8000, 12000, 16000};
                boolean foundDifferent = false;
                for (int dist : distances) {
                    for (int i = 0; i < 8; ++i) {
                        double ang = 2 * Math.PI * i / 8.0;
                        // Worked offsets for dist 4000: i=0 gives (4000, 0). i=1 gives angle pi/4,
                        // and (int) 2828.43 = 2828 on both axes. i=2 gives a cosine of about
                        // 6e-17, which casts to 0, so (0, 4000). The vertical offset is always 0.
                        class_2338 altCenter = playerPos.method_10069((int) (Math.cos(ang) * dist), 0, (int) (Math.sin(ang) * dist));
                        try {
                            if (tagUsed != null) {
                                // As in the main search, the call with false is tried first, then
                                // the one with true.
                                candidate = world.method_8487(tagUsed, altCenter, searchRadius, false);
                                if (candidate == null) candidate = world.method_8487(tagUsed, altCenter, searchRadius, true);
                            } else if (idToUse != null) {
                                try {
                                    class_6862<class_3195> tagTry = class_6862.method_40092(class_7924.field_41246, idToUse);
                                    candidate = world.method_8487(tagTry, altCenter, searchRadius, false);
                                    if (candidate == null) candidate = world.method_8487(tagTry, altCenter, searchRadius, true);
                                } catch (Exception ignored) {}
                            }
                        } catch (Exception ignored) {}
                        boolean candidateCompleted = false;
                        // candidate starts as the finished structurePos and keeps its earlier
                        // value if a locate call throws. Such a value is either null or finished,
                        // so it fails the test below and the loop moves on.
                        if (candidate != null) for (class_2338 p : completedSet) if (p.method_19771(candidate, 8.0)) { candidateCompleted = true; break; }
                        if (candidate != null && !candidateCompleted) { structurePos = candidate; foundDifferent = true; break; }
                    }
                    if (foundDifferent) break;
                }
            }

            // If all 32 origins yield only null or finished candidates, structurePos still holds
            // the original finished hit and is sent as found.
            if (structurePos != null) {
                // Storing the sent position here is what lets a later completed request know which
                // site to mark finished.
                LAST_LOCATED.computeIfAbsent(uuid, u -> new HashMap<>()).put(structureId, structurePos);

                // Send found response
                LegendaryTrackingPayloads.LocateResponsePayload response =
                        new LegendaryTrackingPayloads.LocateResponsePayload(payload.structureId(), true, structurePos);
                net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(player, response);
                LOGGER.info("Sent locate response for {}: {}", payload.structureId(), structurePos);

            } else {
                LOGGER.info("Structure {} not found", payload.structureId());
                sendNotFoundResponse(payload.structureId(), context);
            }
        } catch (Exception e) {
            LOGGER.error("Error locating structure {}: {}", payload.structureId(), e.getMessage(), e);
            sendNotFoundResponse(payload.structureId(), context);
        }
    }

    // Helper: map structure identifiers to the key item required to locate them.
    public static class_1792 getRequiredItemFor(String structureId) {
        // Null yields null, which callers read as no key item needed. The text up to the first
        // colon is dropped, so ns:sword and plain sword both give field_8288. The match uses the
        // whole remaining path, so a nested id matches only when spelled exactly like
        // traditional_village/ecruteak.
        if (structureId == null) return null;
        String path = structureId.contains(":") ? structureId.substring(structureId.indexOf(':') + 1) : structureId;
        // Unlisted paths return null. The sword and shield paths share the same item.
        return switch (path) {
            case "dragonspiraltower" -> ModItems.LIGHTSTONE_SHARD;
            case "turnback_cave" -> class_1802.field_47315;
            case "traditional_village/ecruteak" -> ModItems.CLEAR_BELL;
            case "heatran_cave" -> ModItems.MAGMA_STONE;
            case "firescourge_shrine" -> ModItems.FIRESCOURGE_SEAL;
            case "grasswither_shrine" -> ModItems.GRASSWITHER_SEAL;
            case "groundblight_shrine" -> ModItems.GROUNDBLIGHT_SEAL;
            case "icerend_shrine" -> ModItems.ICEREND_SEAL;
            case "outskirt_stand" -> class_1802.field_8687;
            case "southern_island" -> class_1802.field_28354;
            case "lugia_temple" -> ModItems.VORTEX_STONE;
            case "hoopa_pyramid" -> class_1802.field_8056;
            case "eternatus_cocoon" -> ModItems.GALAR_PARTICLE;
            case "sword" -> class_1802.field_8288;
            case "shield" -> class_1802.field_8288;
            case "kyuremcave" -> ModItems.IDEALS_BOTTLE;
            case "dyna_tree" -> class_1802.field_42688;
            case "giratina_island" -> ModItems.ORIGIN_INGOT;
            case "final_island" -> ModItems.OLD_SEA_MAP;
            case "snowpoint_temple" -> ModItems.GOLEM_SCRAP;
            case "spear_pillar" -> ModItems.RED_CHAIN;
            case "lake_valor" -> class_1802.field_8711;
            case "lake_acuity" -> class_1802.field_16998;
            case "lake_verity" -> class_1802.field_28659;
            case "liberty_island" -> ModItems.LIBERTY_PASS;
            default -> null;
        };
    }

    // Map structure id -> structure set registry id
    private static class_2960 getStructureSetIdFor(String structureId) {
        // Uses the same id trimming as getRequiredItemFor, but returns the identifier of a
        // structure set key through method_29177. Unlisted paths give null; outskirt_stand, for
        // example, has a key item above but no case here.
        if (structureId == null) return null;
        String path = structureId.contains(":") ? structureId.substring(structureId.indexOf(':') + 1) : structureId;
        return switch (path) {
            case "traditional_village/ecruteak" -> ModItems.ECRUTEAK_VILLAGE_STRUCTURE_SET.method_29177();
            case "hoopa_pyramid" -> ModItems.HOOPA_PYRAMID_STRUCTURE_SET.method_29177();
            case "eternatus_cocoon" -> ModItems.ETERNATUS_COCOON_STRUCTURE_SET.method_29177();
            case "lugia_temple" -> ModItems.LUGIA_TEMPLE_STRUCTURE_SET.method_29177();
            case "kyuremcave" -> ModItems.KYUREM_CAVE_STRUCTURE_SET.method_29177();
            case "dragonspiraltower" -> ModItems.DRAGONSPIRAL_TOWER_STRUCTURE_SET.method_29177();
            case "sword" -> ModItems.SWORD_STRUCTURE_SET.method_29177();
            case "shield" -> ModItems.SHIELD_STRUCTURE_SET.method_29177();
            case "dyna_tree" -> ModItems.DYNA_TREE_STRUCTURE_SET.method_29177();
            case "southern_island" -> ModItems.SOUTHERN_ISLAND_STRUCTURE_SET.method_29177();
            case "heatran_cave" -> ModItems.HEATRAN_CAVE_STRUCTURE_SET.method_29177();
            case "giratina_island" -> ModItems.GIRATINA_ISLAND_STRUCTURE_SET.method_29177();
            case "final_island" -> ModItems.FINAL_ISLAND_STRUCTURE_SET.method_29177();
            case "snowpoint_temple" -> ModItems.SNOWPOINT_TEMPLE_STRUCTURE_SET.method_29177();
            case "spear_pillar" -> ModItems.SPEAR_PILLAR_STRUCTURE_SET.method_29177();
            case "turnback_cave" -> ModItems.TURNBACK_CAVE_STRUCTURE_SET.method_29177();
            case "lake_valor" -> ModItems.LAKE_VALOR_STRUCTURE_SET.method_29177();
            case "lake_acuity" -> ModItems.LAKE_ACUITY_STRUCTURE_SET.method_29177();
            case "lake_verity" -> ModItems.LAKE_VERITY_STRUCTURE_SET.method_29177();
            case "liberty_island" -> ModItems.LIBERTY_ISLAND_STRUCTURE_SET.method_29177();
            // Shrine structure id mappings to their structure sets
            case "grasswither_shrine" -> ModItems.GRASSWITHER_SHRINE_STRUCTURE_SET.method_29177();
            case "firescourge_shrine" -> ModItems.FIRESCOURGE_SHRINE_STRUCTURE_SET.method_29177();
            case "groundblight_shrine" -> ModItems.GROUNDBLIGHT_SHRINE_STRUCTURE_SET.method_29177();
            case "icerend_shrine" -> ModItems.ICEREND_SHRINE_STRUCTURE_SET.method_29177();
            default -> null;
        };
    }

    /**
     * Sends found=false with the constant position field_10980, so the client must check the flag
     * rather than use the position. It needs only the structure id and the context, which is why
     * the receiver's catch can call it too.
     */
    private void sendNotFoundResponse(String structureId, net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.Context context) {
        LegendaryTrackingPayloads.LocateResponsePayload response =
            new LegendaryTrackingPayloads.LocateResponsePayload(structureId, false, class_2338.field_10980);
        net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(context.player(), response);
        LOGGER.info("Sent 'not found' response for: {}", structureId);
    }

    /**
     * Registers player-related event handlers to manage data persistence
     */
    private void registerPlayerEvents() {
        // Register server lifecycle events
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // One try covers all three initializations. A failure in an earlier one skips the
            // later ones and is only logged.
            try {
                // Ensure storage systems are initialized
                LOGGER.info("Initializing progress storage systems");
                ShrineTracker.initializeStorage(server);
                FootprintTracker.initializeStorage(server);
                // Initialize PlayerAppData storage
                PlayerAppData.initializeStorage(server);
            } catch (Exception e) {
                LOGGER.error("Failed to initialize storage systems", e);
            }
        });

        // Register player join event - ensures player data is loaded
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The sync reads PlayerAppData after loadPlayerData in this same task, so it must stay
            // after the load. One try covers the whole join, so a failure in an earlier load skips
            // the later loads and the sync.
            try {
                // Explicitly load player data when they join
                class_3222 player = handler.method_32311();
                if (player != null) {
                    LOGGER.info("Player {} joined, loading progress data", player.method_5477().getString());
                    ShrineTracker.loadPlayerProgress(player);
                    FootprintTracker.loadPlayerProgress(player);
                    // load player app data and sync the upgradeables to the client
                    PlayerAppData.loadPlayerData(player);
                    Set<String> upgradeables = PlayerAppData.getUpgradeablesFor(player.method_5667());
                    AppDataSyncPacket.sendTo(player, upgradeables);
                }
            } catch (Exception e) {
                LOGGER.error("Error loading player progress data on join", e);
            }
        });

        // Register player disconnect event to save their data
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // The stores are saved in sequence, and a failure stops the remaining saves for this
            // player. Here the key-item data is marked through method_80 only for the player's
            // current world, while shutdown marks every world.
            try {
                // Save player data when they disconnect
                class_3222 player = handler.method_32311();
                if (player != null) {
                    LOGGER.info("Player {} disconnected, saving their progress data", player.method_5477().getString());
                    ShrineTracker.savePlayerData(player);
                    FootprintTracker.savePlayerData(player);
                    PlayerAppData.savePlayerData(player);
                    
                    // Also mark KeyItemsDataManager data for saving when player disconnects
                    if (!player.method_37908().method_8608()) {
                        class_3218 serverWorld = (class_3218) player.method_37908();
                        KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(serverWorld);
                        dataManager.method_80();
                    }
                }
            } catch (Exception e) {
                LOGGER.error("Error saving player progress data on disconnect", e);
            }
        });
        
        // Save all player data when server stops
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // The per-player stores save everything they hold first. Then a KeyItemsDataManager is
            // fetched or created for each world from method_3738 and marked. A failure in any step
            // skips the steps after it.
            try {
                LOGGER.info("Server stopping, saving all player progress data");
                ShrineTracker.saveAllPlayerData();
                FootprintTracker.saveAllPlayerData();
                PlayerAppData.saveAllPlayerData();
                
                // All worlds are available from the server
                for (class_3218 world : server.method_3738()) {
                    // Get the manager for each world and mark its data for saving
                    KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                    dataManager.method_80();
                }
            } catch (Exception e) {
                LOGGER.error("Error saving all player progress data on server stop", e);
            }
        });
    }
}
