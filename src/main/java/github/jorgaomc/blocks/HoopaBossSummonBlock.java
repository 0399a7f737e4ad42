package github.jorgaomc.blocks;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.util.LegendaryEffects;
import github.jorgaomc.util.PerfectIvHelper;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Marker block inside the Hoopa pyramid. A TempleLockBlock opened nearby spawns Hoopa here and
 * removes the marker.
 */
public class HoopaBossSummonBlock extends class_2248 {
    private static final class_5819 RANDOM = class_5819.method_43047();
    // 2% shiny chance
    private static final double SHINY_CHANCE = 0.02;

    public HoopaBossSummonBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The caller passes its scan's mutable position, so it is copied before anything keeps it.
     */
    public static void spawnHoopaAt(class_3218 world, class_2338 pos) {
        class_2338 spawnPos = pos.method_10062();
        LegendaryEffects.spawnLegendaryEffect(world, spawnPos);
        spawnLegendary(world, spawnPos, "hoopa", "Hoopa", 60, world.method_18456(),
                "The rings of the pyramid twist open! ", class_124.field_1064,
                "The rings of the pyramid blaze with light! ", class_124.field_1065);
    }

    /**
     * Spawns a Pokemon of the species at the given level, centred on pos. One draw decides
     * shininess, and at least three IVs are made perfect before the entity is added. Each player
     * in recipients then gets the message (or the shiny one) followed by the Pokemon's name.
     * Errors are logged, not thrown.
     */
    public static void spawnLegendary(class_3218 world, class_2338 pos, String species, String name, int level,
                                      List<? extends class_1657> recipients, String message, class_124 colour,
                                      String shinyMessage, class_124 shinyColour) {
        try {
            PokemonProperties properties = new PokemonProperties();
            properties.setSpecies(species);
            properties.setLevel(level);
            boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
            if (isShiny) {
                properties.setShiny(true);
            }

            PokemonEntity entity = new PokemonEntity(world, properties.create(), CobblemonEntities.POKEMON);
            PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);
            entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
            world.method_8649(entity);

            class_2561 text = isShiny
                    ? class_2561.method_43470(shinyMessage).method_27695(shinyColour, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A SHINY " + name + " appears!")
                                    .method_27695(class_124.field_1065, class_124.field_1067))
                    : class_2561.method_43470(message).method_27695(colour, class_124.field_1067)
                            .method_10852(class_2561.method_43470(name + " appears!")
                                    .method_27695(colour, class_124.field_1067));
            for (class_1657 player : recipients) {
                player.method_7353(text, false);
            }

            LegendaryMonuments.LOGGER.info("Spawned {} {} at {}", isShiny ? "shiny" : "regular", name, pos);
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error spawning " + name, e);
        }
    }
}
