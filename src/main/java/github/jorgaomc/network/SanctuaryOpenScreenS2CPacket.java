/*
 * Server-to-client payload with a sanctuary's position, dimension key, five switches and two
 * radii. The private buffer constructor and write together form its codec by hand, so both must
 * handle the same fields in the same order. registerPayloadType adds it to the server-to-client
 * registry.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by the sanctuary block to a creative player: the client opens SanctuaryScreen with these
 * settings.
 */
public record SanctuaryOpenScreenS2CPacket(class_2338 pos, String dimensionKey, boolean active,
                                           boolean explosionProtection, boolean blockPlacement,
                                           boolean blockBreaking, boolean mobSpawning,
                                           int horizontalRadius, int verticalRadius) implements class_8710 {
    public static final class_8710.class_9154<SanctuaryOpenScreenS2CPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "sanctuary_open_screen"));
    public static final class_9139<class_9129, SanctuaryOpenScreenS2CPacket> CODEC =
            class_8710.method_56484(SanctuaryOpenScreenS2CPacket::write, SanctuaryOpenScreenS2CPacket::new);

    private SanctuaryOpenScreenS2CPacket(class_9129 buf) {
        // Reads in the exact order write uses: position, dimension key, active, explosion
        // protection, placement, breaking, mob spawning, then the horizontal and vertical radius.
        this(buf.method_10811(), buf.method_19772(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(),
                buf.readBoolean(), buf.readBoolean(), buf.method_10816(), buf.method_10816());
    }

    private void write(class_9129 buf) {
        buf.method_10807(pos);
        buf.method_10814(dimensionKey);
        buf.writeBoolean(active);
        buf.writeBoolean(explosionProtection);
        buf.writeBoolean(blockPlacement);
        buf.writeBoolean(blockBreaking);
        buf.writeBoolean(mobSpawning);
        // Radii are written as variable-length ints, so a radius below 128 takes one byte, while
        // any negative value takes five.
        buf.method_10804(horizontalRadius);
        buf.method_10804(verticalRadius);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayloadType() {
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
    }
}
