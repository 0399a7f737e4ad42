package github.jorgaomc.event;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonCapturedEvent;
import com.cobblemon.mod.common.api.events.pokemon.PokemonFaintedEvent;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.world.dimension.HallOfOriginTeleporter;
import github.jorgaomc.world.dimension.HallOfOriginWorld;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ArceusEventHandler {

	/**
	 * Registers Cobblemon event listeners to teleport players from the Hall of Origin
	 * when Arceus faints or is captured inside the Hall world.
	 */
	public static void register() {
		// On Arceus fainted AND captured, teleport players from Hall of Origin
		CobblemonEvents.POKEMON_FAINTED.subscribe(Priority.NORMAL, (PokemonFaintedEvent event) -> {
			// Errors are logged here and never leave the listener.
			try {
				Pokemon pokemon = event.getPokemon();
				if (pokemon == null) return kotlin.Unit.INSTANCE;
				if (isArceus(pokemon)) {
					// Teleport players near Arceus in the Hall of Origin, if any
					handleArceusResolvedNearbyPlayers(pokemon);
				}
			} catch (Exception e) {
				LegendaryMonuments.LOGGER.error("Error handling Arceus fainted event", e);
			}
			return kotlin.Unit.INSTANCE;
		});

		CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, (PokemonCapturedEvent event) -> {
			try {
				Pokemon pokemon = event.getPokemon();
				if (pokemon == null) return kotlin.Unit.INSTANCE;
				if (isArceus(pokemon)) {
					// If the capturer is a player, teleport that player immediately
					class_1657 captor = event.getPlayer();
					// A null or non-server captor fails this test and falls back to the proximity
					// search below.
					if (captor instanceof class_3222 sp) {
						maybeTeleportFromHallOfOrigin(sp);
					} else {
						// Fallback: teleport any players near the Arceus entity
						handleArceusResolvedNearbyPlayers(pokemon);
					}
				}
			} catch (Exception e) {
				LegendaryMonuments.LOGGER.error("Error handling Arceus captured event", e);
			}
			return kotlin.Unit.INSTANCE;
		});

		LegendaryMonuments.LOGGER.info("Registered Arceus event handler (faint/capture -> teleport from Hall of Origin)");
	}

	/**
	 * The species name is compared case-insensitively. Any Throwable from the lookup counts as
	 * "not Arceus" rather than escaping.
	 */
	private static boolean isArceus(Pokemon pokemon) {
		try {
			return pokemon.getSpecies() != null && "arceus".equalsIgnoreCase(pokemon.getSpecies().getName());
		} catch (Throwable t) {
			return false;
		}
	}

	private static void handleArceusResolvedNearbyPlayers(Pokemon arceus) {
		try {
			// If Arceus has a living entity, teleport nearby players out of the Hall world
			if (arceus.getEntity() == null || arceus.getEntity().method_37908() == null) return;
			class_1937 world = arceus.getEntity().method_37908();
			java.util.List.copyOf(world.method_18456()).forEach(pe -> {
				if (pe instanceof class_3222 sp && world instanceof class_3218 sw) {
					// Only teleport if the player is in the Hall of Origin and close to Arceus
					if (sw.method_27983() == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY && arceus.getEntity() != null) {
						// Only players within 64.0 of the Arceus entity, by method_5739, are
						// moved. Farther players in the same Hall stay.
						if (pe.method_5739(arceus.getEntity()) <= 64.0) {
							maybeTeleportFromHallOfOrigin(sp);
						}
					}
				}
			});
		} catch (Exception e) {
			LegendaryMonuments.LOGGER.warn("Failed handling nearby players for Arceus resolution", e);
		}
	}

	/**
	 * This re-checks the dimension because the capture path calls it without its own Hall check. A
	 * captor outside the Hall is left where they are.
	 */
	private static void maybeTeleportFromHallOfOrigin(class_3222 player) {
		try {
			if (!(player.method_37908() instanceof class_3218 currentWorld)) return;

			// Only care if player is in the Hall of Origin
			if (currentWorld.method_27983() != HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY) return;

			LegendaryMonuments.LOGGER.info("Teleporting {} from Hall of Origin after Arceus event", player.method_5477().getString());
			HallOfOriginTeleporter.teleportFromHallOfOrigin(player);
		} catch (Exception e) {
			LegendaryMonuments.LOGGER.error("Error teleporting player from Hall of Origin", e);
		}
	}
}
