/*
 * Records by UUID which players have used a lock block, so each player can be checked against it.
 * Marking a player flags the change for saving and, on the server, pushes a block update. Clients
 * then receive the new set through the update packet, whose data is the full saved NBT. The set is
 * written as numbered UUID keys plus a count, and rebuilt from them on load.
 */
package github.jorgaomc.blocks.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class VictiniLockBlockEntity extends class_2586 {
    /**
     * Adding a UUID that is already present changes nothing.
     */
    private final Set<UUID> usedByPlayers = new HashSet<>();

    public VictiniLockBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.VICTINI_LOCK_BE, pos, state);
    }

    // Check if a specific player has used this lock
    public boolean hasPlayerUsed(class_1657 player) {
        return usedByPlayers.contains(player.method_5667());
    }

    // Mark this lock as used by a specific player
    public void markPlayerUsed(class_1657 player) {
        usedByPlayers.add(player.method_5667());
        // Flags the entity for saving so the new UUID reaches disk.
        method_5431();

        // Sync to client
        if (field_11863 != null && !field_11863.field_9236) {
            // Old and new state are the same, so the block is unchanged, and the call only tells
            // listeners to refresh, which resends this entity's data to clients.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);

        // Keys are numbered in set iteration order, so two players give player_0, player_1 and
        // player_count 2, though which player gets which index may differ between saves.
        int i = 0;
        for (UUID uuid : usedByPlayers) {
            nbt.method_25927("player_" + i, uuid);
            i++;
        }
        nbt.method_10569("player_count", i);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Cleared first so a reload replaces the set instead of merging into it.
        usedByPlayers.clear();

        // A missing count reads as 0, leaving the set empty.
        int count = nbt.method_10550("player_count");
        for (int i = 0; i < count; i++) {
            usedByPlayers.add(nbt.method_25926("player_" + i));
        }
    }

    // Network synchronization methods
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // Returns the full saved NBT, so clients receive the whole used-player set.
        return method_38244(registryLookup);
    }
}
