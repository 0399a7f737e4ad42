/*
 * Adds extra loot pools to five specific loot tables through one Fabric loot-table modification
 * callback: the warden and wither entity tables and three chest tables, one of them in the
 * cobblemon namespace. The identifiers are built once in the static initializer. For each table
 * the callback sees, its key is compared against those identifiers, and a matching table gets one
 * pool appended. modifyLootTables has to be called for the listener to exist, and each call
 * registers another listener.
 */
package github.jorgaomc.util;

import github.jorgaomc.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    private static final class_2960 WARDEN_ID;
    private static final class_2960 WITHER_ID;
    private static final class_2960 JUNGLE_TEMPLE_CHEST_ID;
    private static final class_2960 DESERT_PYRAMID_CHEST_ID;
    private static final class_2960 VILLAGE_POKECENTER_CHEST_ID;

    static {
        // These identifiers are compared with key.method_29177() for every table the callback
        // sees. A table is changed only when both its namespace and its path match one of them
        // exactly.
        WARDEN_ID = class_2960.method_60655("minecraft", "entities/warden");
        WITHER_ID = class_2960.method_60655("minecraft", "entities/wither");
        JUNGLE_TEMPLE_CHEST_ID = class_2960.method_60655("minecraft", "chests/jungle_temple");
        DESERT_PYRAMID_CHEST_ID = class_2960.method_60655("minecraft", "chests/desert_pyramid");
        VILLAGE_POKECENTER_CHEST_ID = class_2960.method_60655("cobblemon", "villages/village_pokecenters");
    }

    public static void modifyLootTables() {
        // The five checks are separate ifs rather than else-ifs. Since each key holds one
        // identifier and the five identifiers differ, at most one branch runs per table.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registry) -> {
            // Warden
            if (WARDEN_ID.equals(key.method_29177())) {
                // The warden pool holds two item entries, darkstone shard and lightstone shard,
                // and has no method_356 call. The chest pools below add that call with a fraction.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(ModItems.DARKSTONE_SHARD))
                        .method_351(class_77.method_411(ModItems.LIGHTSTONE_SHARD));

                // The built pool is appended to the table builder alongside the pools the table
                // already has; none of them are replaced.
                tableBuilder.pool(poolBuilder.method_355());
            }
            // The wither pool is built exactly like the warden pool, so both bosses get the same
            // two shard entries.
            if (WITHER_ID.equals(key.method_29177())) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_351(class_77.method_411(ModItems.DARKSTONE_SHARD))
                        .method_351(class_77.method_411(ModItems.LIGHTSTONE_SHARD));

                tableBuilder.pool(poolBuilder.method_355());
            }
            // Jungle Temple: 50% Old Sea Map
            if (JUNGLE_TEMPLE_CHEST_ID.equals(key.method_29177())) {
                // The 0.5f passed to method_932 is the value the 50% in the comment refers to. The
                // desert pyramid and pokecenter pools use 0.25f and 0.20f in the same position.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(0.5f))
                        .method_351(class_77.method_411(ModItems.OLD_SEA_MAP));
                tableBuilder.pool(poolBuilder.method_355());
            }
            // Desert Pyramid: 25% Liberty Pass
            if (DESERT_PYRAMID_CHEST_ID.equals(key.method_29177())) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(0.25f))
                        .method_351(class_77.method_411(ModItems.LIBERTY_PASS));
                tableBuilder.pool(poolBuilder.method_355());
            }
            // Village Pokécenter: 20% Clear Bell
            if (VILLAGE_POKECENTER_CHEST_ID.equals(key.method_29177())) {
                // This identifier uses the cobblemon namespace. If no table with this key is ever
                // loaded, this branch simply never matches.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(0.20f))
                        .method_351(class_77.method_411(ModItems.CLEAR_BELL));
                tableBuilder.pool(poolBuilder.method_355());
            }
        });
    }
}
