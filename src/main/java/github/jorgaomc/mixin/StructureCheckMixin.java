/*
 * Runs marker-triggered function commands from the end of each tick of the class_3222 instance it
 * is mixed into. A per-UUID countdown in a static map decides which ticks do any work. On those
 * ticks, hasNamedArmorStand searches the server world for entities with a given custom name near
 * the player. Each match then goes to executeFunction, which dispatches a "function" command on
 * the server with a command source derived from the player.
 */
package github.jorgaomc.mixin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class StructureCheckMixin {

    /**
     * Ticks left before the next marker scan, keyed by UUID. It is static, so the map is shared by
     * every mixed-in instance, and a missing key counts as 0.
     */
    private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();

    private static final String SWORD_MARKER_NAME = "swordmiddle";

    private static final String SHIELD_MARKER_NAME = "shieldmiddle";

    private static final String RESHIRAM_MARKER_NAME = "reshiramsummon";

    private static final String ZEKROM_MARKER_NAME = "zekromsummon";

    private static final String KYUREM_MARKER_NAME = "kyuremsummon";

    private static final String REGIROCK_MARKER_NAME = "regirocksummon";

    private static final String REGICE_MARKER_NAME = "regicesummon";

    private static final String REGISTEEL_MARKER_NAME = "registeelsummon";

    private static final String DRAGOELEKI_MARKER_NAME = "dragoelekisummon";

    private static final String REGIGIGAS_MARKER_NAME = "regigigassummon";

    private static final String HOOPA_MARKER_NAME = "hoopasummon";

    @Inject(method = "tick", at = @At("TAIL"))
    private void onPlayerTick(CallbackInfo info) {

        class_3222 player = (class_3222) (Object) this;

        // Check cooldown
        UUID playerId = player.method_5667();
        int cooldown = playerCooldowns.getOrDefault(playerId, 0);

        // A positive counter only counts down and skips the scan. The counter is set to 20 after
        // each scan, so the next 20 ticks decrement it from 20 to 0 and the 21st tick scans again;
        // scans happen every 21 ticks per player.
        if (cooldown > 0) {
            playerCooldowns.put(playerId, cooldown - 1);
            return;
        }

        // The counter is reset before any search runs, so a failed or empty scan still waits the
        // full interval.
        playerCooldowns.put(playerId, 20);
        class_3218 world = player.method_51469();

        // Check for Zacian marker
        if (hasNamedArmorStand(world, player, SWORD_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkzacian");
            // A sword-marker match ends this scan, so no other marker is checked in the same
            // round.
            return;
        }

        // Check for Zamazenta marker
        if (hasNamedArmorStand(world, player, SHIELD_MARKER_NAME)) {
            // Every remaining check runs independently, so several functions can fire in one scan
            // if several markers are nearby.
            executeFunction(player, "legendarymonuments:checkzamazenta");
        }

        // Check for Kyurem marker
        if (hasNamedArmorStand(world, player, KYUREM_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkkyurem");
        }

        // Check for Reshiram marker
        if (hasNamedArmorStand(world, player, RESHIRAM_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkreshiram");
        }

        // Check for Zekrom marker
        if (hasNamedArmorStand(world, player, ZEKROM_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkzekrom");
        }

        // Check for Regirock marker
        if (hasNamedArmorStand(world, player, REGIROCK_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkregirock");
        }

        // Check for Regice marker
        if (hasNamedArmorStand(world, player, REGICE_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkregice");
        }

        // Check for Registeel marker
        if (hasNamedArmorStand(world, player, REGISTEEL_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkregisteel");
        }

        // Check for Dragoeleki marker
        if (hasNamedArmorStand(world, player, DRAGOELEKI_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkdragoeleki");
        }

        // Check for Regigigas marker
        if (hasNamedArmorStand(world, player, REGIGIGAS_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkregigigas");
        }

        // Check for Hoopa marker
        if (hasNamedArmorStand(world, player, HOOPA_MARKER_NAME)) {
            executeFunction(player, "legendarymonuments:checkhoopa");
        }
    }

    /**
     * Returns true if at least one entity of type field_6131 with a custom name exactly equal to
     * name lies in a cube around the player's block position.
     */
    private boolean hasNamedArmorStand(class_3218 serverWorld, class_3222 player, String name) {

        try {

            double searchRadius = 15.0;
            class_2338 playerPos = player.method_24515();

            // The box spans 15 on each side of the block coordinates. A player at (100, 64, -20)
            // gives a box from (85, 49, -35) to (115, 79, -5).
            class_238 searchBox = new class_238(
                    playerPos.method_10263() - searchRadius,
                    playerPos.method_10264() - searchRadius,
                    playerPos.method_10260() - searchRadius,
                    playerPos.method_10263() + searchRadius,
                    playerPos.method_10264() + searchRadius,
                    playerPos.method_10260() + searchRadius
            );

            List<class_1531> armorStands = serverWorld.method_18023(
                    class_1299.field_6131,
                    searchBox,
                    entity -> {

                        // Entities rejected by method_16914 are dropped before method_5797 is
                        // read. The null check on the name still guards the comparison, which is
                        // exact and case-sensitive.
                        if (!entity.method_16914()) return false;

                        class_2561 customName = entity.method_5797();

                        return customName != null && customName.getString().equals(name);
                    }
            );

            return !armorStands.isEmpty();

        } catch (Exception e) {
            // Any exception during the search is reported as "no marker", so a failing lookup
            // silently skips that function for this scan.
            return false;
        }
    }

    /**
     * Builds the command text as "function " plus functionId and runs it through the server's
     * command dispatcher (method_3734).
     */
    private void executeFunction(class_3222 player, String functionId) {

        MinecraftServer server = player.method_5682();

        // Without a server there is nowhere to dispatch the command, so the call does nothing.
        if (server == null) return;

        // Silently, and at level 2 as the game runs reward functions, since the function command needs it
        class_2168 source = player.method_5671().method_9217().method_9206(2);

        server.method_3734().method_44252(source, "function " + functionId);
    }
}
