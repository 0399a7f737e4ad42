/*
 * Gives a player a map pointing at one of the mod's monuments, chosen by a case-insensitive string
 * id. The single static method maps each known id to a ModItems structure-set constant and builds
 * a structure key and tag from that set's identifier. It then asks
 * ExplorerMapItem.createStructureMap for the map, passing a fixed display name, color and numeric
 * value. A non-empty result goes into the player's inventory, or to method_7328 if that fails, and
 * the boolean result reports whether a map was given. An unknown id sends a message through
 * method_7353 and gives nothing.
 */
package github.jorgaomc.util;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;
import github.jorgaomc.item.ExplorerMapItem;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class MapInitializer {
    
    /**
     * Returns true only when a non-null, non-empty map was made and given. It returns false for a
     * null player, a null method_37908 world, an unknown id or a failed map. structureId must not
     * be null, because toLowerCase is called on it directly and would throw NullPointerException.
     */
    public static boolean giveStructureMapToPlayer(class_3222 player, String structureId) {
        if (player == null || player.method_37908() == null) {
            return false;
        }
        
        // method_51469 supplies the class_3218 that createStructureMap needs, while the null check
        // above tested method_37908 instead.
        class_3218 world = player.method_51469();
        var playerPos = player.method_24515();
        // Every matched case assigns this, but the check after the switch still guards against
        // null.
        class_1799 mapStack = null;
        
        // Lowercasing makes matching case-insensitive, so "Bell_Tower" and "BELL_TOWER" both reach
        // the bell_tower case. Apart from case the match is exact, so "bell tower" with a space
        // falls to default.
        switch (structureId.toLowerCase()) {
            case "bell_tower" -> {
                // Every case repeats this pattern: one set identifier names both the key and the
                // tag in registry class_7924.field_41246. A display name, a color and 1000 follow.
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.BELL_TOWER_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.BELL_TOWER_STRUCTURE_SET.method_29177());
                
                // Passes 1000 where MonumentMapItem passes 10000, a tenth of that value; only
                // southern_island differs here, with 20000.
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Bell Tower", 0x7F3300, 1000, player);
            }
            case "hoopa_pyramid" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.HOOPA_PYRAMID_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.HOOPA_PYRAMID_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Hoopa Pyramid", 0xDD00FF, 1000, player);
            }
            case "eternatus_cocoon" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.ETERNATUS_COCOON_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.ETERNATUS_COCOON_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Eternatus Cocoon", 0xFF0066, 1000, player);
            }
            case "lugia_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.LUGIA_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.LUGIA_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Lugia Temple", 0x0077BB, 1000, player);
            }
            // The id kyuremcave has no underscore, matching the ModMapDecorations path, while its
            // ModItems constant is KYUREM_CAVE_STRUCTURE_SET.
            case "kyuremcave" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.KYUREM_CAVE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.KYUREM_CAVE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Kyurem Cave", 0x66FFFF, 1000, player);
            }
            case "regice_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.REGICE_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.REGICE_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Regice Temple", 0x00FFFF, 1000, player);
            }
            case "regirock_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.REGIROCK_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.REGIROCK_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Regirock Temple", 0xCC6600, 1000, player);
            }
            case "registeel_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.REGISTEEL_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.REGISTEEL_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Registeel Temple", 0x888888, 1000, player);
            }
            case "regigigas_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.REGIGIGAS_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.REGIGIGAS_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Regigigas Temple", 0xFFFFFF, 1000, player);
            }
            case "dragonspiraltower" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.DRAGONSPIRAL_TOWER_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.DRAGONSPIRAL_TOWER_STRUCTURE_SET.method_29177());
                
                // Logs before building; otherwise this case matches the others.
                LegendaryMonuments.LOGGER.info("Creating map for Dragonspiral Tower");
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Dragonspiral Tower", 0x3366CC, 1000, player);
            }
            case "southern_island" -> {
                // The registry checks in this case only log. They do not change which key is
                // searched or whether the map is built.
                LegendaryMonuments.LOGGER.info("Creating Southern Island map with enhanced debug");
                
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.SOUTHERN_ISLAND_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.SOUTHERN_ISLAND_STRUCTURE_SET.method_29177());
                
                LegendaryMonuments.LOGGER.info("Southern Island structure key: {}", structureKey);
                LegendaryMonuments.LOGGER.info("Southern Island structure tag: {}", structureTag);
                
                // Takes the structure registry from this world's method_30349, so the checks below
                // test the entries this world actually has.
                class_2378<class_3195> structureRegistry = world.method_30349()
                    .method_30530(class_7924.field_41246);
                
                // Checks the key built from the ModItems set identifier.
                boolean exists = structureRegistry.method_35842(structureKey);
                LegendaryMonuments.LOGGER.info("Southern Island exists in registry: {}", exists);
                // A second check uses the fixed identifier legendarymonuments:southern_island,
                // independent of the ModItems constant, so the two log lines show separately
                // whether each identifier exists.
                class_2960 directId = class_2960.method_60655("legendarymonuments", "southern_island");
                class_5321<class_3195> directKey = class_5321.method_29179(class_7924.field_41246, directId);
                boolean directExists = structureRegistry.method_35842(directKey);
                LegendaryMonuments.LOGGER.info("Southern Island direct exists: {}", directExists);
                // Passes 20000, twenty times the 1000 the other cases pass.
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Southern Island", 0x00AAFF, 20000, player);
                
                // Only this case tells the player about a failure; other cases just return false.
                // After the message the method still reaches the final check and returns false.
                if (mapStack == null || mapStack.method_7960()) {
                    LegendaryMonuments.LOGGER.warn("Failed to create Southern Island map");
                    player.method_7353(class_2561.method_43470("Cannot locate Southern Island. The structure may not be registered properly.")
                        .method_27692(class_124.field_1061), true);
                }
            }
            case "sword" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.SWORD_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.SWORD_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Sword Monument", 0xFF0000, 1000, player);
            }
            case "shield" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.SHIELD_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.SHIELD_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Shield Monument", 0x0000FF, 1000, player);
            }
            case "dragoeleki_temple" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.DRAGOELEKI_TEMPLE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.DRAGOELEKI_TEMPLE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Dragoeleki Temple", 0xFFFF00, 1000, player);
            }
            case "dyna_tree" -> {
                var structureKey = class_5321.method_29179(class_7924.field_41246, 
                    ModItems.DYNA_TREE_STRUCTURE_SET.method_29177());
                var structureTag = class_6862.method_40092(class_7924.field_41246, 
                    ModItems.DYNA_TREE_STRUCTURE_SET.method_29177());
                
                mapStack = ExplorerMapItem.createStructureMap(world, playerPos, structureKey, structureTag, 
                    "Dyna Tree", 0x00FF00, 1000, player);
            }
            // Any id not listed above ends here. For example, "Sword!" sends "Unknown structure
            // type: Sword!", echoing the id as given rather than lowercased, and returns false
            // before the give step.
            default -> {
                player.method_7353(class_2561.method_43470("Unknown structure type: " + structureId), true);
                return false;
            }
        }
        
        // Guards against both a null and an empty result, so an empty stack is never given.
        if (mapStack != null && !mapStack.method_7960()) {
            // If method_7394 returns false, the map is passed to method_7328 with false; either
            // way the method returns true.
            if (!player.method_31548().method_7394(mapStack)) {
                player.method_7328(mapStack, false);
            }
            return true;
        }
        
        return false;
    }
}
