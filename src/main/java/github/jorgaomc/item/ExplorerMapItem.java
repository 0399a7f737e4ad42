/*
 * Turns a structure set id into a map item that points at the nearest matching structure.
 * useStructureSetMap derives a structure key and a tag from the set id and calls
 * createStructureMap. That method checks the key is registered, clamps the radius, searches by tag
 * up to twice and, on a hit, builds a map centred on the structure, fills it and adds a named icon
 * through addStructureDecoration. The icon type comes from getDecorationTypeForStructure, which
 * matches the display name and falls back to the vanilla monument type. Every failure path returns
 * an empty stack, which useStructureSetMap treats as nothing found, leaving the held item
 * untouched.
 */
package github.jorgaomc.item;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.mixin.MapStateMixin;
import github.jorgaomc.registry.ModMapDecorations;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7059;
import net.minecraft.class_7924;
import net.minecraft.class_9428;

public class ExplorerMapItem {

    /**
     * Returns the filled map, or class_1799.field_8037 when the key is unregistered, nothing lies
     * in range, or map creation throws. The player argument may be null, in which case no messages
     * or sounds are sent.
     */
    public static class_1799 createStructureMap(
            class_3218 world,
            class_2338 playerPos,
            class_5321<class_3195> structureKey,
            class_6862<class_3195> structureTag,
            String structureName,
            int color,
            int searchRadius,
            class_1657 player) {

        // DEBUG: Log detalhado da estrutura que está sendo procurada
        LegendaryMonuments.LOGGER.info("=== DEBUG: Creating structure map ===");
        LegendaryMonuments.LOGGER.info("Structure RegistryKey: {}", structureKey);
        LegendaryMonuments.LOGGER.info("Structure Identifier: {}", structureKey.method_29177());
        LegendaryMonuments.LOGGER.info("Structure Tag: {}", structureTag);
        LegendaryMonuments.LOGGER.info("Player position: ({}, {}, {})",
                playerPos.method_10263(), playerPos.method_10264(), playerPos.method_10260());

        class_2378<class_3195> structureRegistry = world.method_30349().method_30530(class_7924.field_41246);

        // Verifica se a estrutura existe no registro
        boolean structureExists = structureRegistry.method_35842(structureKey);
        LegendaryMonuments.LOGGER.info("Structure exists in registry: {}", structureExists);

        // Stops before any search, and the error reaches the player's chat only when player is
        // non-null.
        if (!structureExists) {
            LegendaryMonuments.LOGGER.error("Structure {} not found in registry!", structureKey.method_29177());
            if (player != null) {
                player.method_7353(class_2561.method_43470("Error: Structure not registered: " + structureKey.method_29177()), false);
            }
            return class_1799.field_8037;
        }

        // Procura usando o TIPO da estrutura (tag), não o ID específico
        int actualSearchRadius = Math.min(Math.max(searchRadius, 1000), 50000); // Entre 1000 e 50000 blocos

        LegendaryMonuments.LOGGER.info("Searching for structure set with radius: {}", actualSearchRadius);

        // DEBUG: Verificar se é Southern Island
        boolean isSouthernIsland = structureKey.method_29177().toString().contains("southern_island");
        if (isSouthernIsland) {
            LegendaryMonuments.LOGGER.info("Using enhanced search for Southern Island structure");
            // Para a Ilha Sul, usa um raio mínimo maior
            actualSearchRadius = Math.max(actualSearchRadius, 20000);
        }

        class_2338 structurePos = null;

        // Primeira tentativa com skipReferenced=false
        try {
            LegendaryMonuments.LOGGER.info("Searching for structure with tag: {} in radius: {}",
                    structureTag, actualSearchRadius);

            // The search uses the tag that shares the key's id, not the key itself. Any structure
            // in that tag can match. The search takes its radius in chunks, 16 blocks each.
            structurePos = world.method_8487(
                    structureTag,
                    playerPos,
                    actualSearchRadius / 16,
                    false  // skipReferenced = false (procura mesmo se já referenciado)
            );

            LegendaryMonuments.LOGGER.info("Structure search result (skipReferenced=false): {}", structurePos);
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error during structure search: ", e);
        }

        // Se não encontrou, tenta com skipReferenced=true (segunda tentativa)
        if (structurePos == null) {
            try {
                LegendaryMonuments.LOGGER.info("Trying second search with skipReferenced=true");
                // Runs only when the first pass failed, so at most two searches happen per call.
                structurePos = world.method_8487(
                        structureTag,
                        playerPos,
                        actualSearchRadius / 16,
                        true
                );
                LegendaryMonuments.LOGGER.info("Second structure search result (skipReferenced=true): {}", structurePos);
            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("Error during second structure search: ", e);
            }
        }

        // Se ainda não encontrou e for Southern Island, registra diagnósticos do registro
        if (structurePos == null && isSouthernIsland) {
            LegendaryMonuments.LOGGER.info("Using fallback search methods for Southern Island");

            try {
                LegendaryMonuments.LOGGER.info("Attempting direct registry lookup for Southern Island");

                // Lista todas as estruturas no registro
                class_2960 southernIslandId = class_2960.method_60655("legendarymonuments", "southern_island");
                LegendaryMonuments.LOGGER.info("Structures in registry:");
                // Logs every entry in the structure registry. Nothing in this block assigns
                // structurePos, so a Southern Island miss still ends in the not-found branch
                // below.
                for (Map.Entry<class_5321<class_3195>, class_3195> entry : structureRegistry.method_29722()) {
                    LegendaryMonuments.LOGGER.info(" - {} ({})", entry.getKey().method_29177(), entry.getValue());
                }

                // Verifica se a chave direta existe no registro
                class_5321<class_3195> directKey = class_5321.method_29179(class_7924.field_41246, southernIslandId);
                LegendaryMonuments.LOGGER.info("Southern Island direct key: {}, exists: {}",
                        directKey, structureRegistry.method_35842(directKey));

            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("Error during fallback search: ", e);
            }
        }

        if (structurePos == null) {
            LegendaryMonuments.LOGGER.warn("=== STRUCTURE NOT FOUND ===");
            LegendaryMonuments.LOGGER.warn("Structure: {}", structureKey.method_29177());
            LegendaryMonuments.LOGGER.warn("Search radius: {}", actualSearchRadius);
            LegendaryMonuments.LOGGER.warn("Player pos: ({}, {}, {})",
                    playerPos.method_10263(), playerPos.method_10264(), playerPos.method_10260());

            if (player != null) {
                // The message reports the clamped radius rather than the caller's value; a request
                // of 500 reads "within 1000 blocks".
                player.method_7353(class_2561.method_43470("Structure not found within " + actualSearchRadius + " blocks"), true);
                // With a null source player, the sound is sent to all players near playerPos.
                world.method_8396(null, playerPos, class_3417.field_15008, class_3419.field_15248, 1.0F, 1.0F);
            }
            return class_1799.field_8037;
        }

        // The call yields a squared distance, and the root turns it into the straight-line
        // distance in blocks, height included. For example, player (0, 64, 0) and structure (300,
        // 64, 400) give 500.
        double distance = Math.sqrt(playerPos.method_10262(structurePos));
        LegendaryMonuments.LOGGER.info("=== STRUCTURE FOUND ===");
        LegendaryMonuments.LOGGER.info("Structure {} found at ({}, {}, {})",
                structureKey.method_29177(), structurePos.method_10263(), structurePos.method_10264(), structurePos.method_10260());
        LegendaryMonuments.LOGGER.info("Distance: {} blocks", distance);

        try {
            // The map is centred on the structure's x and z rather than on the player, with scale
            // byte 2; the structure's y is not used.
            class_1799 mapStack = class_1806.method_8005(
                    world,
                    structurePos.method_10263(),
                    structurePos.method_10260(),
                    (byte) 2,
                    true,
                    true
            );

            LegendaryMonuments.LOGGER.info("Created base map successfully");

            // If creating or filling throws, the map is discarded and an empty stack returned. A
            // decoration failure alone does not discard it, because addStructureDecoration catches
            // its own exceptions.
            class_1806.method_8002(world, mapStack);
            LegendaryMonuments.LOGGER.info("Filled exploration map successfully");

            addStructureDecoration(world, mapStack, structurePos, structureName);

            if (player != null) {
                world.method_8396(null, playerPos, class_3417.field_17484, class_3419.field_15248, 1.0F, 1.0F);
                // The int cast truncates the distance, so 499.9 shows as 499.
                player.method_7353(class_2561.method_43470("Found " + structureName + " at distance " + (int)distance + " blocks"), true);
            }

            return mapStack;

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error creating map: ", e);
            return class_1799.field_8037;
        }
    }

    /**
     * Fetches the map state for the stack and, if there is one, adds a single named icon at the
     * structure's x and z with rotation 180.0 through the MapStateMixin invoker. Exceptions are
     * logged and swallowed, so the caller still returns an undecorated map.
     */
    static void addStructureDecoration(class_3218 world, class_1799 mapStack,
                                               class_2338 structurePos, String structureName) {
        try {
            class_22 mapState = class_1806.method_8001(mapStack, world);
            // A null state means no icon is added and nothing is logged.
            if (mapState != null) {
                class_2378<class_9428> decorationTypeRegistry =
                        world.method_30349().method_30530(class_7924.field_50082);

                class_6880<class_9428> decorationType =
                        getDecorationTypeForStructure(structureName, decorationTypeRegistry);

                // Lowercases the name and turns spaces into underscores, so "Bell Tower" gives
                // "structure_bell_tower".
                String decorationKey = "structure_" + structureName.toLowerCase().replace(" ", "_");

                // DEBUG: Log especial para dragonspiral tower e southern island
                if (structureName.toLowerCase().contains("dragonspiral")) {
                    LegendaryMonuments.LOGGER.info("Adding DRAGONSPIRAL TOWER decoration with key: {}", decorationKey);
                    LegendaryMonuments.LOGGER.info("Using decoration type: {}", decorationType.method_55840());
                }
                if (structureName.toLowerCase().contains("southern")) {
                    LegendaryMonuments.LOGGER.info("Adding SOUTHERN ISLAND decoration with key: {}", decorationKey);
                    LegendaryMonuments.LOGGER.info("Using decoration type: {}", decorationType.method_55840());
                }

                // Use the mixin to add the decoration
                ((MapStateMixin)mapState).invokeAddDecoration(
                        decorationType,
                        world,
                        decorationKey,
                        structurePos.method_10263(),
                        structurePos.method_10260(),
                        180.0,
                        class_2561.method_43470(structureName)
                );

                LegendaryMonuments.LOGGER.info("Added decoration for {} at world coords ({}, {}) with type {}",
                        structureName, structurePos.method_10263(), structurePos.method_10260(), decorationType.method_55840());
            }

        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error adding structure decoration: ", e);
        }
    }

    /**
     * Maps a display name, compared after lowercasing, to a decoration key. Both spellings of
     * Dragonspiral Tower share one key, and any unlisted name uses the vanilla
     * "minecraft:monument" key. Matching is exact, so "Sword" alone falls to the default, since
     * only "sword monument" is listed.
     */
    private static class_6880<class_9428> getDecorationTypeForStructure(
            String structureName, class_2378<class_9428> registry) {

        class_5321<class_9428> decorationTypeKey;

        switch (structureName.toLowerCase()) {
            case "bell tower":
                decorationTypeKey = ModMapDecorations.BELL_TOWER;
                break;
            case "hoopa pyramid":
                decorationTypeKey = ModMapDecorations.HOOPA_PYRAMID;
                break;
            case "eternatus cocoon":
                decorationTypeKey = ModMapDecorations.ETERNATUS_COCOON;
                break;
            case "lugia temple":
                decorationTypeKey = ModMapDecorations.LUGIA_TEMPLE;
                break;
            case "kyurem cave":
                decorationTypeKey = ModMapDecorations.KYUREMCAVE;
                break;
            case "regice temple":
                decorationTypeKey = ModMapDecorations.REGICE_TEMPLE;
                break;
            case "regirock temple":
                decorationTypeKey = ModMapDecorations.REGIROCK_TEMPLE;
                break;
            case "registeel temple":
                decorationTypeKey = ModMapDecorations.REGISTEEL_TEMPLE;
                break;
            case "regigigas temple":
                decorationTypeKey = ModMapDecorations.REGIGIGAS_TEMPLE;
                break;
            case "dragonspiral tower":
                decorationTypeKey = ModMapDecorations.DRAGONSPIRALTOWER;
                break;
            case "dragonspiraltower":
                decorationTypeKey = ModMapDecorations.DRAGONSPIRALTOWER;
                break;
            case "sword monument":
                decorationTypeKey = ModMapDecorations.SWORD;
                break;
            case "shield monument":
                decorationTypeKey = ModMapDecorations.SHIELD;
                break;
            case "dragoeleki temple":
                decorationTypeKey = ModMapDecorations.DRAGOELEKI_TEMPLE;
                break;
            case "dyna tree":
                decorationTypeKey = ModMapDecorations.DYNA_TREE;
                break;
            case "southern island":
                decorationTypeKey = ModMapDecorations.SOUTHERN_ISLAND;
                break;
            case "heatran cave":
                decorationTypeKey = ModMapDecorations.HEATRAN_CAVE;
                break;
            case "burned tower":
                decorationTypeKey = ModMapDecorations.BURNED_TOWER;
                break;
            default:
                // The fallback inside orElse in the return is evaluated before orElse runs. So the
                // monument type must be registered on every call, even when the custom key
                // resolves. If it is missing, the RuntimeException reaches
                // addStructureDecoration's catch and the map stays without an icon.
                decorationTypeKey = class_5321.method_29179(class_7924.field_50082,
                        class_2960.method_12829("minecraft:monument"));
                break;
        }

        // Get the registry entry for our decoration type
        // Fallback to vanilla monument if our custom icon isn't found
        return registry
                .method_40264(decorationTypeKey)
                .orElse(registry.method_40264(class_5321.method_29179(class_7924.field_50082,
                                class_2960.method_12829("minecraft:monument")))
                        .orElseThrow(() -> new RuntimeException("Could not find monument decoration type")));
    }

    // Usa o ID do structure set como chave e como tag da estrutura
    public static class_1271<class_1799> useStructureSetMap(
            class_1937 world, class_1657 player, class_1268 hand,
            class_5321<class_7059> structureSet,
            String name, int color, int radius) {

        // On the client it returns the held stack at once. On the server it searches, and on
        // success it consumes one item unless the player's field_7477 ability flag is set.
        class_1799 stack = player.method_5998(hand);

        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        if (world instanceof class_3218 serverWorld) {
            class_2338 playerPos = player.method_24515();

            // Converte StructureSet para RegistryKey<Structure> e TagKey<Structure>
            class_5321<class_3195> structureKey = class_5321.method_29179(
                    class_7924.field_41246,
                    structureSet.method_29177()
            );

            // Procura pela tag da estrutura
            class_6862<class_3195> structureTag = class_6862.method_40092(
                    class_7924.field_41246,
                    structureSet.method_29177()
            );

            // The key and the tag share the set's id, so the set, its structure and its tag must
            // all use one identifier for the search and the registry check to agree.
            class_1799 mapStack = createStructureMap(serverWorld, playerPos, structureKey, structureTag, name, color, radius, player);

            if (!mapStack.method_7960()) {
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                // When the last item was used up, the map becomes the returned stack and so takes
                // the emptied hand's place. Otherwise the map goes into the inventory, or is
                // dropped if that is full, and the reduced stack stays in hand.
                if (stack.method_7960()) {
                    return class_1271.method_22428(mapStack);
                } else {
                    if (!player.method_31548().method_7394(mapStack)) {
                        player.method_7328(mapStack, false);
                    }
                    return class_1271.method_22428(stack);
                }
            }

            // Reached only when the search produced an empty stack, and then the held stack is
            // unchanged.
            return class_1271.method_22431(stack);
        }

        // Reached only for a world that is neither client-side nor a class_3218.
        return class_1271.method_22430(stack);
    }

    // Método obsoleto; sempre retorna um ItemStack vazio
    @Deprecated
    public static class_1799 createStructureMap(class_3218 world, class_2338 playerPos,
                                               class_5321<?> structure, String name,
                                               int color, int radius, class_1657 player) {
        // Ignores every argument and does nothing beyond the warning, so a caller always gets the
        // same empty result as a failed search.
        LegendaryMonuments.LOGGER.warn("Using deprecated createStructureMap method. Please use createStructureSetMap instead.");
        return class_1799.field_8037;
    }
}
