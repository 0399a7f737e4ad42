// Stand-in for Cobblemon's PCStore: a player's PC, known by its id.
package com.cobblemon.mod.common.api.storage.pc;

import java.util.UUID;

public final class PCStore {
    private final UUID uuid;

    public PCStore(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
