package github.jorgaomc.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;
import github.jorgaomc.util.PerfectIvHelper;
import github.jorgaomc.world.dimension.HallOfOriginTeleporter;
import github.jorgaomc.world.dimension.HallOfOriginWorld;

import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * Uses the UseItemCallback Fabric event to intercept right-click usage 
 * of the Azure Flute and teleport players into and out of the Hall of Origin.
 */
public class AzureFluteTeleporter {

	/**
	 * Registers the UseItemCallback event to handle Azure Flute usage.
	 */
	public static void register() {
		// Any Azure Flute use returns success, even on the client side. Other items get pass so
		// later callbacks still see them.
		UseItemCallback.EVENT.register((player, world, hand) -> {
			class_1799 itemStack = player.method_5998(hand);
			
			// Check if the item being used is an Azure Flute
			if (itemStack.method_31574(ModItems.AZURE_FLUTE)) {
				// Teleport, consumption and spawning happen only on the server side with a server
				// player. Otherwise it just returns success.
				if (!world.method_8608() && player instanceof class_3222 sp && !sp.method_7357().method_7904(ModItems.AZURE_FLUTE)) {
					LegendaryMonuments.LOGGER.info("Player {} used Azure Flute", player.method_5477().getString());
					
					// Get the player's current world
					class_5321<class_1937> currentWorldKey = world.method_27983();
					
					// Check if the player is currently in the Hall of Origin dimension
					if (currentWorldKey == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY) {
						// Leaving the Hall consumes nothing, adds no effect and spawns no Arceus;
						// only the cooldown below applies.
						HallOfOriginTeleporter.teleportFromHallOfOrigin(sp);
					} else {
						// Player is not in Hall of Origin, teleport them there
						HallOfOriginTeleporter.teleportToHallOfOrigin(sp);

						// Extra effects
						sp.method_6092(new class_1293(class_1294.field_5919, 60, 4, false, false));
						// Consume the item if not in creative
						if (!sp.method_7337()) {
							// The flute is used up before the delayed spawn runs, so a failed
							// spawn still costs the item.
							itemStack.method_7934(1);
						}
						// Schedule a delayed spawn of Arceus at the anchor armor stand in the Hall world
						MinecraftServer server = sp.method_5682();
						// This chain is execute, then a sleeping thread, then execute again.
						// Example: 60 ticks × 50 ms = 3000 ms before the spawn runs on the server
						// thread. Each use that enters the Hall spawns another Arceus.
						server.execute(() -> scheduleTask(server, 60, () -> {
							try {
								class_3218 worldHall = server.method_3847(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY);
								if (worldHall == null) {
									LegendaryMonuments.LOGGER.warn("Hall of Origin world not found; cannot spawn Arceus");
									return;
								}

									// Find armor stand named "arceus" (case-insensitive)
									List<class_1531> stands = worldHall.method_8390(
											class_1531.class,
											new class_238(-30_000_000d, -64, -30_000_000d, 30_000_000d, 320, 30_000_000d),
											as -> {
											if (as.method_5797() == null) return false;
											String name = as.method_5797().getString();
											return name != null && name.toLowerCase(Locale.ROOT).equals("arceus");
										}
										);
								if (stands.isEmpty()) {
									LegendaryMonuments.LOGGER.warn("No armor stand named 'arceus' found; Arceus not spawned");
									return;
								}
									// When several stands match, the first one in the returned
									// list is the anchor.
									class_1531 anchor = stands.get(0);

									// Create Arceus Pokemon
								var props = new PokemonProperties();
								props.setSpecies("Arceus");
								props.setLevel(90);
								// Add high-quality cosmic moves if available
								try {
										// If setting moves throws, Arceus is still created without
										// these moves.
										props.setMoves(List.of("punishment", "judgment", "refresh", "cosmicpower"));
								} catch (Throwable ignored) {}
								Pokemon pokemon = props.create();

								// Create entity and ensure at least 3 perfect IVs before spawning
								PokemonEntity entity = new PokemonEntity(worldHall, pokemon, CobblemonEntities.POKEMON);
								// IVs are adjusted on the entity before it is added to the world.
								PerfectIvHelper.enforceAtLeastThreePerfectIvs(entity);

									// Position at the anchor armor stand
								entity.method_5814(anchor.method_23317(), anchor.method_23318(), anchor.method_23321());
								// A failure here is ignored and the spawn still proceeds.
								try { entity.method_5971(); } catch (Throwable ignored) {}
								worldHall.method_8649(entity);
								LegendaryMonuments.LOGGER.info("Spawned Arceus at armor stand position in Hall of Origin");
							} catch (Exception ex) {
								LegendaryMonuments.LOGGER.error("Failed to spawn Arceus via Azure Flute", ex);
							}
							}));
					}

					// Put flute on 2 seconds of cooldown
					player.method_7357().method_7906(ModItems.AZURE_FLUTE, 40);
				}
				// Return success to indicate the action was handled
				return class_1271.method_22427(itemStack);
			}
			// Return pass to allow other callbacks to handle this item type
			return class_1271.method_22430(itemStack);
		});
		
		LegendaryMonuments.LOGGER.info("Registered Azure Flute teleporter callbacks");
	}

	/**
	 * The delay is wall-clock time, ticks × 50L ms, regardless of server lag. The long multiply
	 * avoids int overflow. Each call starts a new non-daemon thread. If interrupted, the task is
	 * dropped and only logged.
	 */
	static void scheduleTask(MinecraftServer server, int ticks, Runnable task) {
		new Thread(() -> {
			try {
				Thread.sleep(ticks * 50L); // 20 ticks per second = 50ms per tick
				server.execute(task);
			} catch (InterruptedException e) {
				LegendaryMonuments.LOGGER.error("Task scheduling interrupted", e);
			}
		}).start();
	}
}
