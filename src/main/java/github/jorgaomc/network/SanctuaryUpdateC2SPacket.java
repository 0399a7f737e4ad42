/*
 * Client-to-server payload carrying a sanctuary's new settings, with a hand-written codec laid out
 * like SanctuaryOpenScreenS2CPacket but without the dimension key. register both adds the type and
 * installs the handler, so it should run once. The handler first applies the permission check of a
 * freshly built SanctuaryScreenHandler to the sender. Then, only if a SanctuaryBlockEntity sits at
 * the position in the sender's current world, it passes every field to setSettings and logs the
 * change.
 */
package github.jorgaomc.network;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;
import github.jorgaomc.screen.SanctuaryScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sent by SanctuaryScreen's Save: the server applies the settings to the sanctuary at pos.
 */
public record SanctuaryUpdateC2SPacket(class_2338 pos, boolean active, boolean explosionProtection,
                                       boolean blockPlacement, boolean blockBreaking, boolean mobSpawning,
                                       int horizontalRadius, int verticalRadius) implements class_8710 {
    public static final class_8710.class_9154<SanctuaryUpdateC2SPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655(LegendaryMonuments.MOD_ID, "sanctuary_update"));
    public static final class_9139<class_9129, SanctuaryUpdateC2SPacket> CODEC =
            class_8710.method_56484(SanctuaryUpdateC2SPacket::write, SanctuaryUpdateC2SPacket::new);

    private SanctuaryUpdateC2SPacket(class_9129 buf) {
        // The order must match write exactly; unlike the open packet, nothing sits between the
        // position and the switches.
        this(buf.method_10811(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(),
                buf.readBoolean(), buf.method_10816(), buf.method_10816());
    }

    private void write(class_9129 buf) {
        buf.method_10807(pos);
        buf.writeBoolean(active);
        buf.writeBoolean(explosionProtection);
        buf.writeBoolean(blockPlacement);
        buf.writeBoolean(blockBreaking);
        buf.writeBoolean(mobSpawning);
        buf.method_10804(horizontalRadius);
        buf.method_10804(verticalRadius);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            class_3222 player = context.player();
            // A throwaway handler with sync id 0 is built only to reuse its player check; if that
            // check fails, the packet is dropped with no effect.
            if (!new SanctuaryScreenHandler(0, player.method_31548()).method_7597(player)) {
                return;
            }
            // The position is looked up only in the sender's own world, so a sanctuary in another
            // dimension is untouched, and any other block entity, or none, is ignored.
            if (player.method_51469().method_8321(payload.pos()) instanceof SanctuaryBlockEntity sanctuary) {
                sanctuary.setSettings(payload.active(), payload.explosionProtection(), payload.blockPlacement(),
                        payload.blockBreaking(), payload.mobSpawning(), payload.horizontalRadius(), payload.verticalRadius());
                LegendaryMonuments.LOGGER.info("Player {} updated the sanctuary at {}", player.method_5477().getString(), payload.pos());
            }
        });
    }
}
