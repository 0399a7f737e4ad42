/*
 * On entry, the player's world, position, yaw and pitch are stored under their UUID in a static
 * map. The player is then moved to a block position of the hall world, centred on the block. On
 * exit, that record is removed and the player is put back at it. With no record, or with a
 * recorded world the server cannot find, exit uses the world held as overworld, at its block
 * position centred the same way and with the player's current facing.
 */
package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

/**
 * Moves players into the Hall of Origin and back to where they were before.
 */
public class HallOfOriginTeleporter {

    /**
     * Everything needed to put a player back: the world key, the exact position and the facing.
     */
    private record ReturnPoint(class_5321<class_1937> worldKey, class_243 pos, float yaw, float pitch) {}

    /**
     * Held in memory and keyed by UUID. A second entry before an exit overwrites the first record,
     * so exit returns to the latest entry point, which may be inside the hall.
     */
    private static final Map<UUID, ReturnPoint> RETURN_POINTS = new HashMap<>();

    public static void teleportToHallOfOrigin(class_3222 player) {
        class_3218 hall = player.method_5682().method_3847(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY);
        // If the hall world is missing, nothing is recorded and the player stays where they are.
        if (hall == null) {
            LegendaryMonuments.LOGGER.warn("Hall of Origin world not found; {} stays where they are", player.method_5477().getString());
            return;
        }
        // This has to be recorded before the move, because afterwards the player's world and
        // position are the hall's.
        RETURN_POINTS.put(player.method_5667(), new ReturnPoint(player.method_37908().method_27983(),
                player.method_19538(), player.method_36454(), player.method_36455()));

        class_2338 spawnPos = hall.method_43126();
        // Adding 0.5 to X and Z centres the player on the block; for example, block (10, 64, -3)
        // gives (10.5, 64, -2.5). Y stays at the block's base.
        class_243 target = new class_243(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        player.method_5731(new class_5454(hall, target, class_243.field_1353,
                player.method_36454(), player.method_36455(), class_5454.field_52245));
        LegendaryMonuments.LOGGER.info("Teleported {} to the Hall of Origin", player.method_5477().getString());
    }

    public static void teleportFromHallOfOrigin(class_3222 player) {
        // remove, not get: each record serves a single exit.
        ReturnPoint point = RETURN_POINTS.remove(player.method_5667());
        // A null point short-circuits to a null world, so having no record and having an unknown
        // world both take the fallback.
        class_3218 world = point == null ? null : player.method_5682().method_3847(point.worldKey());
        class_5454 target;
        if (world != null) {
            target = new class_5454(world, point.pos(), class_243.field_1353, point.yaw(), point.pitch(), class_5454.field_52245);
        } else {
            class_3218 overworld = player.method_5682().method_30002();
            class_2338 spawnPos = overworld.method_43126();
            target = new class_5454(overworld,
                    new class_243(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5),
                    class_243.field_1353, player.method_36454(), player.method_36455(), class_5454.field_52245);
        }
        player.method_5731(target);
        LegendaryMonuments.LOGGER.info("Teleported {} back from the Hall of Origin", player.method_5477().getString());
    }
}
