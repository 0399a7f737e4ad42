/*
 * An item that moves the player between the legendarymonuments:distortion_world dimension and the
 * overworld each time it is used. method_7836 does the work only when world.field_9236 is false
 * and the player is a class_3222: a player already in DISTORTION_WORLD goes to the overworld,
 * anyone else goes to the distortion world. Both teleport helpers build a class_5454 target that
 * carries over the player's method_18798, method_36454 and method_36455 values.
 */
package github.jorgaomc.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_7924;

public class DistortionPortalItem extends class_1792 {

    /**
     * If no server world is registered under this key, teleportToDistortionWorld returns without
     * moving the player.
     */
    private static final class_5321<class_1937>
            DISTORTION_WORLD = class_5321.method_29179(
                class_7924.field_41223, class_2960.method_60655("legendarymonuments", "distortion_world")
            );

    public DistortionPortalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {

            // Se o jogador já está na Distortion World, manda pra Overworld
            if (serverPlayer.method_37908().method_27983().equals(DISTORTION_WORLD)) {
                teleportToOverworldSpawn(serverPlayer);
            } else {
                teleportToDistortionWorld(serverPlayer);
            }
        }

        // The result is built from world.field_9236, so it differs between the two sides even
        // though only the server side teleports.
        return class_1271.method_29237(stack, world.field_9236);
    }

    private void teleportToDistortionWorld(class_3222 player) {
        class_3218 distortionWorld = player.method_5682().method_3847(DISTORTION_WORLD);
        if (distortionWorld == null) return;

        // The block x and z each get 0.5 added and y stays the block's bottom, so block (10, 64,
        // -3) becomes (10.5, 64.0, -2.5).
        class_2338 pos = player.method_24515();
        class_243 target = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);

        class_5454 teleportTarget = new class_5454(
                distortionWorld,
                target,
                player.method_18798(),
                player.method_36454(),
                player.method_36455(),
                class_5454.field_52245
        );

        player.method_5731(teleportTarget);
    }

    private void teleportToOverworldSpawn(class_3222 player) {
        class_3218 overworld = player.method_5682().method_30002();
        if (overworld == null) return;

        // Tenta spawnar no bed spawn, senão no spawn do mundo
        class_2338 spawnPos = player.method_26280();
        class_5321<class_1937> spawnDim = player.method_26281();

        class_2338 targetPos;
        // The stored respawn position is used only when it is set and its dimension equals
        // class_1937.field_25179. A missing respawn point, or one in any other dimension, falls
        // back to the overworld's method_43126 position.
        if (spawnPos != null && spawnDim != null && spawnDim.equals(class_1937.field_25179)) {
            targetPos = spawnPos;
        } else {
            targetPos = overworld.method_43126();
        }

        class_243 target = new class_243(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5);
        class_5454 teleportTarget = new class_5454(
                overworld,
                target,
                player.method_18798(),
                player.method_36454(),
                player.method_36455(),
                class_5454.field_52245
        );

        player.method_5731(teleportTarget);
    }
}
