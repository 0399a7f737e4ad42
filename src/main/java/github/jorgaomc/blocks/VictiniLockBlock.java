/*
 * An unbreakable block that drops nothing and acts as a redstone source. Using it with a
 * LIBERTY_PASS spawns a level 60 Victini in front of it, once per player, and powers it for
 * ACTIVE_TICKS. The VictiniLockBlockEntity created for each block records which players have used
 * it. method_55766 checks and marks that record, sets POWERED and schedules a tick, and
 * method_9588 later clears POWERED. Power output reads only POWERED, so it switches with those two
 * methods.
 */
package github.jorgaomc.blocks;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.serialization.MapCodec;

import github.jorgaomc.ModItems;
import github.jorgaomc.blocks.entity.VictiniLockBlockEntity;
import github.jorgaomc.util.LegendaryEffects;
import github.jorgaomc.util.PerfectIvHelper;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class VictiniLockBlock extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 POWERED = class_2741.field_12484;
    /**
     * Delay in ticks between powering and the scheduled tick that turns power off, ten minutes at
     * the standard 20 ticks per second.
     */
    public static final int ACTIVE_TICKS = 12000;

    /**
     * MapCodec.unit yields a new instance from the no-argument constructor, which supplies its own
     * settings.
     */
    public static final MapCodec<VictiniLockBlock> CODEC = MapCodec.unit(VictiniLockBlock::new);

    public VictiniLockBlock() {
        // Hardness -1 keeps it from being mined, the large resistance value keeps explosions from
        // removing it, and dropsNothing leaves no item if it is removed.
        super(FabricBlockSettings.create().strength(-1F, 3600000F).requiresTool().dropsNothing());
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(POWERED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FACING, POWERED});
    }

    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new VictiniLockBlockEntity(pos, state);
    }

    /**
     * The render type is field_11458 for every state.
     */
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Counts as a power source only while POWERED; weak output (method_9524) and strong output
     * (method_9603) are both 15 while powered and 0 otherwise, on every side.
     */
    public boolean method_9506(class_2680 state) {
        return state.method_11654(POWERED);
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(POWERED) ? 15 : 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return this.method_9524(state, world, pos, direction);
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        // The main-hand stack is read before the client check but is used only on the server.
        class_1799 held = player.method_5998(class_1268.field_5808);
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        class_2586 be = world.method_8321(pos);
        // Without the block entity, or without a LIBERTY_PASS in the main hand, the use returns
        // field_5811 and nothing is consumed.
        if (!(be instanceof VictiniLockBlockEntity)) {
            return class_1269.field_5811;
        }
        VictiniLockBlockEntity lockBE = (VictiniLockBlockEntity)be;
        if (!held.method_31574(ModItems.LIBERTY_PASS)) {
            return class_1269.field_5811;
        } else if (lockBE.hasPlayerUsed(player)) {
            player.method_7353(
                    class_2561.method_43470("This lock has already responded to your Liberty Pass.")
                            .method_27692(class_124.field_1061), true
            );
            return class_1269.field_21466;
        } else if (!player.method_7337()) {
            held.method_7934(1);
        }
        lockBE.markPlayerUsed(player);

        // Power and the timer start only on the first activation. While already POWERED, further
        // uses still spawn but do not reschedule, so power ends ACTIVE_TICKS after the first use.
        if (!state.method_11654(POWERED)) {
            world.method_8652(pos, state.method_11657(POWERED, true), 3);
            world.method_39279(pos, this, ACTIVE_TICKS);
            // Neighbours are notified so adjacent redstone picks up the new output level.
            world.method_8452(pos, this);
        }

        if (world instanceof class_3218) {
            class_3218 serverWorld = (class_3218)world;
            // The state here is the pre-use value, but powering leaves FACING unchanged, so the
            // direction is still correct.
            class_2350 facing = state.method_11654(FACING);
            // The spawn cell is five blocks along the reverse of FACING and one up, and the entity
            // is centred on it in X and Z.
            class_2338 spawnPos = pos.method_10079(facing.method_10153(), 5).method_10084();

            try {
                PokemonProperties props = new PokemonProperties();
                props.setSpecies("victini");
                props.setLevel(60);
                // A fresh random draw below 0.02 makes the spawn shiny, about one use in fifty.
                boolean shiny = class_5819.method_43047().method_43058() < 0.02;
                if (shiny) {
                    props.setShiny(true);
                }

                Pokemon pokemon = props.create();
                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);
                entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5, 0.0F, 0.0F
                );
                serverWorld.method_8649(entity);
                LegendaryEffects.spawnLegendaryEffect(serverWorld, spawnPos);
                if (shiny) {
                    player.method_7353(
                            class_2561.method_43470("A radiant presence fills the air! ").method_27695(
                                            new class_124[]{class_124.field_1065, class_124.field_1067})
                                    .method_10852(class_2561.method_43470("A SHINY Victini appears!")
                                            .method_27695(
                                                    new class_124[]{class_124.field_1065, class_124.field_1067})), false
                    );
                } else {
                    player.method_7353(
                            class_2561.method_43470("Victory burns bright! ").method_27695(
                                            new class_124[]{class_124.field_1054, class_124.field_1067})
                                    .method_10852(class_2561.method_43470("Victini appears!")
                                            .method_27695(
                                                    new class_124[]{class_124.field_1065, class_124.field_1067})), false
                    );
                }
            } catch (Exception e) {
                // Any failure while creating or spawning is only printed. By then the pass is
                // spent and the player is recorded, and the method still returns field_21466.
                System.err.println("Error spawning Victini: " + e.getMessage());
                e.printStackTrace();
            }
        }

        return class_1269.field_21466;
    }

    /**
     * Runs when the tick scheduled on activation fires. It clears POWERED only if it is still set,
     * then notifies neighbours so their power drops to 0.
     */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(POWERED)) {
            world.method_8652(pos, state.method_11657(POWERED, false), 3);
            world.method_8452(pos, this);
        }
    }
}
