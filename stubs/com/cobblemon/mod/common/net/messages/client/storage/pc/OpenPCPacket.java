// Stand-in for Cobblemon's OpenPCPacket: tells a player's client to open a PC. There is no Cobblemon client here, so sending records which PC each player was told to open.
package com.cobblemon.mod.common.net.messages.client.storage.pc;

import com.cobblemon.mod.common.api.storage.pc.PCStore;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

public final class OpenPCPacket {
    /** Player id to the id of the PC last opened for that player. */
    public static final Map<UUID, UUID> OPENED = new HashMap<>();

    private final UUID storeID;

    public OpenPCPacket(PCStore pc) {
        this.storeID = pc.getUuid();
    }

    public void sendToPlayer(class_3222 player) {
        OPENED.put(player.method_5667(), storeID);
    }
}
