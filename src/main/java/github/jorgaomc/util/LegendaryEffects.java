/*
 * Each public method picks a sound id and a particle argument and passes them to play, which runs
 * on the server world. play first plays the sound at the block position. It then runs a particle
 * command from a server command source placed at that position in the same world. The particle
 * text goes into the command unchanged, so it must be valid command syntax, as the Terrakion
 * block-state argument shows.
 */
package github.jorgaomc.util;

import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * The effects played where a legendary appears: a sound and a burst of particles, themed per
 * Pokemon.
 */
public class LegendaryEffects {

    public static void spawnLegendaryEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "block.beacon.activate", "minecraft:end_rod");
    }

    public static void spawnRegiceEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "block.glass.break", "minecraft:snowflake");
    }

    public static void spawnSuicuneEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "entity.player.splash", "minecraft:splash");
    }

    public static void spawnCosmogEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "block.portal.trigger", "minecraft:portal");
    }

    public static void spawnTerrakionEffect(class_3218 world, class_2338 pos) {
        // The particle argument carries a block state, written in command syntax with escaped
        // quotes.
        play(world, pos, "block.stone.break", "minecraft:block{block_state:{Name:\"minecraft:stone\"}}");
    }

    public static void spawnCobalionEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "block.anvil.land", "minecraft:crit");
    }

    public static void spawnVirizionEffect(class_3218 world, class_2338 pos) {
        play(world, pos, "block.grass.break", "minecraft:happy_villager");
    }

    /**
     * Plays the sound at pos and bursts the particles around the block above it, through the same
     * particle command the Keldeo effect uses.
     */
    private static void play(class_3218 world, class_2338 pos, String sound, String particle) {
        // Every effect uses the same category, a volume and pitch of 1.0, and null as the first
        // argument.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3414.method_47908(class_2960.method_60656(sound)), class_3419.field_15254, 1.0f, 1.0f);
        // The source is repositioned from pos and bound to this world, so the command's relative
        // coordinates resolve around this block and not elsewhere.
        class_2168 source = world.method_8503().method_3739()
                .method_9208(pos.method_46558())
                .method_9227(world)
                .method_9217();
        // Following the particle command's argument order: one block up, a spread of 1 on each
        // axis, speed 0.1 and 60 particles, with force so players see them even from far away.
        world.method_8503().method_3734().method_44252(source,
                "particle " + particle + " ~ ~1 ~ 1 1 1 0.1 60 force");
    }
}
