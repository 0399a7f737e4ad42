/*
 * A block whose block entity stores a sanctuary's settings and lets a creative player view them.
 * On the server, a creative player's use reads the settings from the SanctuaryBlockEntity at the
 * position and sends them, with the dimension id, in a SanctuaryOpenScreenS2CPacket to that player
 * alone. A client-side use only returns success.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;
import github.jorgaomc.network.SanctuaryOpenScreenS2CPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Holds a sanctuary's settings in its block entity. A creative player's use opens the settings
 * screen on that player's client.
 */
public class SanctuaryBlock extends class_2237 {
    /**
     * Codec built by the block-with-entity helper from the settings constructor; method_53969
     * hands it back.
     */
    public static final MapCodec<SanctuaryBlock> CODEC = method_54094(SanctuaryBlock::new);

    public SanctuaryBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SanctuaryBlockEntity(pos, state);
    }

    /**
     * A block with an entity renders invisible by default, so MODEL is returned to draw the
     * block's model.
     */
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // Survival players, or a position whose block entity is missing or of another class, get
        // PASS so the use falls through to other handling.
        if (!player.method_7337() || !(world.method_8321(pos) instanceof SanctuaryBlockEntity sanctuary)) {
            return class_1269.field_5811;
        }
        // The dimension goes as its identifier string, such as minecraft:overworld, so the screen
        // knows which world the position belongs to.
        ServerPlayNetworking.send((class_3222)player, new SanctuaryOpenScreenS2CPacket(pos,
                world.method_27983().method_29177().toString(), sanctuary.isActive(),
                sanctuary.isExplosionProtection(), sanctuary.isBlockPlacement(), sanctuary.isBlockBreaking(),
                sanctuary.isMobSpawning(), sanctuary.getHorizontalRadius(), sanctuary.getVerticalRadius()));
        return class_1269.field_5812;
    }
}
