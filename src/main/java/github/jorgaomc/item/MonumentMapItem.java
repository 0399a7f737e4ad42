/*
 * Defines an item that, on use, asks ExplorerMapItem to build a map toward the nearest structure
 * of its configured structure set and gives that map to the player. One item is consumed unless
 * the player's method_31549().field_7477 flag is set. Each instance is fixed at construction with
 * a set key, marker name, color, tooltip key and zoom level. The search key and tag are both
 * rebuilt from the set's identifier on every use. A separate static createMap runs its own
 * two-pass search and centers the map on the structure it finds, or on the player if it finds
 * none.
 */
package github.jorgaomc.item;

import github.jorgaomc.LegendaryMonuments;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7059;
import net.minecraft.class_7924;

public class MonumentMapItem extends class_1806 {
    /**
     * Marker name handed to ExplorerMapItem when method_7836 builds a map.
     */
    private final String structureName;
    /**
     * Only its identifier is used; it names both the structure key and the structure tag in
     * registry class_7924.field_41246.
     */
    private final class_5321<class_7059> structureSet;
    private final int color;
    /**
     * May be null or empty, in which case method_7851 adds no extra line.
     */
    private final String tooltipKey;
    private final int zoomLevel;

    /**
     * Same as the full constructor with zoomLevel fixed at 2.
     */
    public MonumentMapItem(String structureName, class_5321<class_7059> structureSet, int color, String tooltipKey, class_1793 settings) {
        this(structureName, structureSet, color, tooltipKey, 2, settings);
    }

    public MonumentMapItem(String structureName, class_5321<class_7059> structureSet, int color, String tooltipKey, int zoomLevel, class_1793 settings) {
        super(settings);
        this.structureName = structureName;
        this.structureSet = structureSet;
        this.color = color;
        this.tooltipKey = tooltipKey;
        this.zoomLevel = zoomLevel;
    }

    // Returns a map centered on the nearest structure of the set, or on the player if none is found.
    public static class_1799 createMap(class_3218 world, class_2338 playerPos,
            class_5321<class_7059> structureSet, String markerName, int color, int zoomLevel) {
        // In integer division 10000 / 16 is 625, which is the value each search call below
        // receives.
        var searchRadius = 10000;
        var structureTag = class_6862.method_40092(class_7924.field_41246, structureSet.method_29177());

        // The search takes its radius in chunks, 16 blocks each.
        var structurePos = world.method_8487(structureTag, playerPos, searchRadius / 16, false);
        if (structurePos == null) {
            // Runs only when the first pass returns null, and repeats the same search with the
            // last argument changed to true.
            structurePos = world.method_8487(structureTag, playerPos, searchRadius / 16, true);
        }

        if (structurePos != null) {
            // The logged distance is the square root of method_10262 between the two positions, so
            // that call's result is treated as a squared distance.
            LegendaryMonuments.LOGGER.info("Found structure from set {} at ({}, {}, {}) - distance: {} blocks",
                    structureSet.method_29177(),
                    structurePos.method_10263(), structurePos.method_10264(), structurePos.method_10260(),
                    Math.sqrt(playerPos.method_10262(structurePos)));

            // Only the first and third logged coordinates place the map; the second appears only
            // in the log. The zoom is narrowed to a byte, so values outside -128..127 wrap, for
            // example 300 becomes 44.
            var itemStack = class_1806.method_8005(world,
                    structurePos.method_10263(), structurePos.method_10260(),
                    (byte) zoomLevel, true, true);
            // Only the found path calls method_8002 and then adds the marker, in that order,
            // before returning.
            class_1806.method_8002(world, itemStack);
            ExplorerMapItem.addStructureDecoration(world, itemStack, structurePos, markerName);
            return itemStack;
        }

        // Neither pass found anything, so the map is centered on the player with no marker; the
        // method never returns null.
        LegendaryMonuments.LOGGER.warn("No structure found for set {} within {} blocks of {} ({}, {}, {})",
                structureSet.method_29177(), searchRadius, playerPos,
                playerPos.method_10263(), playerPos.method_10264(), playerPos.method_10260());
        return class_1806.method_8005(world, playerPos.method_10263(), playerPos.method_10260(),
                (byte) zoomLevel, true, true);
    }

    // Displays a tooltip for players.
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, 
                           List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);

        // The extra line is appended after the superclass's lines, so it always comes last.
        if (tooltipKey != null && !tooltipKey.isEmpty()) {
            tooltip.add(class_2561.method_43471(tooltipKey)
                .method_27692(class_124.field_1080));
        }
    }

    // Creates a map when the item is used.
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        var stack = player.method_5998(hand);
        
        // When field_9236 is set, the method returns at once via method_22427 with the stack
        // untouched; maps are built only past this check.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }
        
        // The search needs a class_3218; any other world type ends with method_22430 and nothing
        // is consumed.
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1271.method_22430(stack);
        }
        
        var playerPos = player.method_24515();
        var structureKey = class_5321.method_29179(class_7924.field_41246, structureSet.method_29177());
        var structureTag = class_6862.method_40092(class_7924.field_41246, structureSet.method_29177());

        // Passes 10000, the same figure createMap uses, along with this item's marker name and
        // color.
        var mapStack = ExplorerMapItem.createStructureMap(
            serverWorld, playerPos, structureKey, structureTag, structureName, color, 10000, player
        );
        
        // An empty result ends with method_22431 before the stack is shrunk, so a failed search
        // costs no item.
        if (mapStack.method_7960()) {
            return class_1271.method_22431(stack);
        }
        
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        
        // Shrinking first matters here: a stack of 1 drops to 0 and the map is returned as the
        // result in its place, while a stack of 3 drops to 2 and the map goes to the inventory
        // below.
        if (stack.method_7960()) {
            return class_1271.method_22428(mapStack);
        }
        
        // If method_7394 returns false, the map is passed to method_7328 with false instead.
        if (!player.method_31548().method_7394(mapStack)) {
            player.method_7328(mapStack, false);
        }
        
        return class_1271.method_22428(stack);
    }

    public class_5321<class_7059> getStructureSet() {
        return structureSet;
    }

    public String getStructureName() {
        return structureName;
    }

    public int getColor() {
        return color;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
}
