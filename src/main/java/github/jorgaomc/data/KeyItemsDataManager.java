/*
 * Keeps one 27-slot inventory per player UUID in persistent server state, saved and loaded as NBT
 * under the UUID's string form. getOrCreate always resolves through the server's overworld, so
 * callers in any dimension share one instance. getInventory creates empty inventories on first
 * use, and hasKeyItem is the lookup built on both.
 */
package github.jorgaomc.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1277;
import net.minecraft.class_1792;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/**
 * Each player's key item storage, saved with the overworld: whatever world it is asked from, there
 * is one for the server.
 */
public class KeyItemsDataManager extends class_18 {
    /**
     * Slot count for every inventory getInventory creates, including those rebuilt by fromNbt
     * before their saved contents are read in.
     */
    public static final int SIZE = 27;
    private static final String DATA_NAME = "legendarymonuments_key_items";
    private static final class_18.class_8645<KeyItemsDataManager> TYPE =
            new class_18.class_8645<>(KeyItemsDataManager::new, KeyItemsDataManager::fromNbt, null);

    private final Map<UUID, class_1277> inventories = new HashMap<>();

    public static KeyItemsDataManager getOrCreate(class_3218 world) {
        return world.method_8503().method_30002().method_17983().method_17924(TYPE, DATA_NAME);
    }

    public static boolean hasKeyItem(class_3222 player, class_1792 item) {
        if (item == null) return false;
        // Asking about a player with no inventory creates an empty one, so even this check adds an
        // entry that the next save writes out.
        return getOrCreate(player.method_51469()).getInventory(player.method_5667()).method_18861(item) > 0;
    }

    public class_1277 getInventory(UUID playerUUID) {
        return inventories.computeIfAbsent(playerUUID, uuid -> new class_1277(SIZE));
    }

    private static KeyItemsDataManager fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        KeyItemsDataManager manager = new KeyItemsDataManager();
        // Every top-level key must be a UUID string; UUID.fromString throws
        // IllegalArgumentException on any other key, which ends the load.
        for (String key : nbt.method_10541()) {
            manager.getInventory(UUID.fromString(key)).method_7659(nbt.method_10554(key, class_2520.field_33260), registryLookup);
        }
        return manager;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Writes into the tag it is given and returns that tag, one entry per player under the
        // same string key fromNbt parses back.
        inventories.forEach((uuid, inventory) -> nbt.method_10566(uuid.toString(), inventory.method_7660(registryLookup)));
        return nbt;
    }
}
