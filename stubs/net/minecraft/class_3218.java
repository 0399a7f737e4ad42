// Stand-in for Minecraft's ServerWorld (class_3218), intermediary names: a world of the server, with its persistent
// states and the structures placed in it.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 implements class_5281 {
    private final net.minecraft.server.MinecraftServer server;
    private final class_26 persistentStateManager;
    private final List<Object[]> structures = new ArrayList<>();

    public class_3218(net.minecraft.server.MinecraftServer server, class_5321<class_1937> key, java.nio.file.Path dataDir) {
        super(key, false);
        this.server = server;
        this.persistentStateManager = new class_26(dataDir);
    }

    public net.minecraft.server.MinecraftServer method_8503() { return server; }  // getServer
    public class_26 method_17983() { return persistentStateManager; }  // getPersistentStateManager
    public long method_8412() { return 0L; }  // getSeed
    public void method_8554(class_2338 p0, float p1) { this.spawnPos = p0; }  // setSpawnPos
    private final List<class_3222> players = new ArrayList<>();
    public List<class_3222> method_18456() { return players; }  // getPlayers: the live list, as the game's
    @Override public boolean method_8649(class_1297 e) { boolean added = super.method_8649(e); if (added && e instanceof class_3222 p) players.add(p); return added; }  // spawnEntity
    @Override public void removeEntity(class_1297 e) { super.removeEntity(e); players.remove(e); }

    /** The connected client, when its player is in this world, gets the update packet of the block entity there. */
    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {  // updateListeners
        class_2586 be = method_8321(pos);
        class_3222 player = net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.connectedPlayer();
        if (be != null && player != null && player.method_37908() == this && be.method_38235() instanceof class_2622 packet) {
            class_310 client = class_310.method_1551();
            client.execute(() -> { if (client.field_1687 != null) packet.apply(client.field_1687); });
        }
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {  // spawnParticles
        effects.add(new Object[]{particle, new class_243(x, y, z), count});
        return count;
    }

    /** Places a structure here, as generation would: its key joins the structure registry, its tags are listed. */
    @SafeVarargs
    public final void placeStructure(class_5321<class_3195> key, class_2338 pos, class_6862<class_3195>... tags) {
        class_2378<class_3195> registry = method_30349().method_30530(class_7924.field_41246);
        if (!registry.method_35842(key)) class_2378.method_10230(registry, key.method_29177(), new class_3195() {
            public java.util.Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) { return java.util.Optional.empty(); }
            public class_7151<?> method_41618() { return null; }
        });
        structures.add(new Object[]{key, pos.method_10062(), Set.of(tags), new boolean[1]});
    }

    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferencedStructures) {  // locateStructure
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] s : structures) {
            boolean referenced = ((boolean[]) s[3])[0];
            double d = ((class_2338) s[1]).method_10262(pos);
            if (((Set<?>) s[2]).contains(tag) && !(skipReferencedStructures && referenced) && d <= Math.pow(radius * 16.0, 2) && d < bestDistance) { best = s; bestDistance = d; }
        }
        if (best == null) return null;
        if (skipReferencedStructures) ((boolean[]) best[3])[0] = true;
        return (class_2338) best[1];
    }
}
