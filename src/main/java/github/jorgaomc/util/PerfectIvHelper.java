/*
 * Forces three randomly chosen base IVs of a Cobblemon entity to 31 by round-tripping its NBT. It
 * serializes the entity into a fresh compound, edits the Pokemon/IVs/Base sub-compound, and reads
 * the whole compound back into the entity. Writing and reading each try a direct call first, then
 * fall back to public methods looked up by name. Every failure is caught and at most logged, so
 * callers never see an exception. Stats that are not picked keep their stored values, which is why
 * the result is at least three perfect IVs rather than exactly three.
 */
package github.jorgaomc.util;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import github.jorgaomc.LegendaryMonuments;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2487;

/**
 * Helper para forzar al menos tres IVs perfectos en un Pokémon a través de su NBT, con reflexión como
 * alternativa para leer y escribir los datos.
 */
public final class PerfectIvHelper {
	private PerfectIvHelper() {}

	/**
	 * Mutates the entity in place and returns nothing. The only outcomes are log lines.
	 */
	public static void enforceAtLeastThreePerfectIvs(PokemonEntity entity) {
		try {
			// Serializar NBT
			class_2487 nbt = new class_2487();
			// The three write attempts are nested, so a fallback runs only when the attempt before
			// it threw. wrote records whether any of them succeeded.
			boolean wrote = false;
			try {
				// Entity.writeNbt
				entity.method_5647(nbt);
				wrote = true;
			} catch (Throwable t) {
				try {
					// getMethod finds only public methods, inherited ones included. A missing name
					// throws NoSuchMethodException, which the catch turns into the next fallback.
					Method wm = entity.getClass().getMethod("writeNbt", class_2487.class);
					wm.invoke(entity, nbt);
					wrote = true;
				} catch (Throwable t2) {
					try {
						Method wm2 = entity.getClass().getMethod("saveNbt", class_2487.class);
						wm2.invoke(entity, nbt);
						wrote = true;
					} catch (Throwable ignored) {}
				}
			}
			// If no write succeeded, the method returns silently, so the entity is never read back
			// from an unfilled compound.
			if (!wrote) return;

			// Without a Pokemon tag there is nothing to edit, so the method warns and leaves the
			// entity untouched.
			if (!nbt.method_10545("Pokemon")) {
				try { LegendaryMonuments.LOGGER.warn("Pokemon NBT tag not found in entity while enforcing IVs"); } catch (Throwable ignored) {}
				return;
			}

			class_2487 pokemonData = nbt.method_10562("Pokemon");

			// Navegar/crear IVs -> Base
			if (!pokemonData.method_10545("IVs")) {
				// Missing IVs or Base compounds are created empty, so the later lookups always
				// return a container to write into.
				pokemonData.method_10566("IVs", new class_2487());
			}
			class_2487 ivsData = pokemonData.method_10562("IVs");

			if (!ivsData.method_10545("Base")) {
				ivsData.method_10566("Base", new class_2487());
			}
			class_2487 baseIvs = ivsData.method_10562("Base");

			// Elegir tres estadísticas aleatorias y aplicar 31 en base
			String[] allStats = new String[]{
					"cobblemon:hp",
					"cobblemon:attack",
					"cobblemon:defence",
					"cobblemon:special_attack",
					"cobblemon:special_defence",
					"cobblemon:speed"
			};
			List<String> statList = new ArrayList<>();
			Collections.addAll(statList, allStats);
			// Each stat appears once in the list, so the first three entries after a fresh shuffle
			// are three distinct stats. For example, the order speed, hp, defence, ... sets
			// exactly those three to 31.
			Collections.shuffle(statList, new Random());

			for (int i = 0; i < 3 && i < statList.size(); i++) {
				baseIvs.method_10569(statList.get(i), 31);
			}

			// Guardar de vuelta
			ivsData.method_10566("Base", baseIvs);
			// Putting the edited compounds back under their keys makes the edits land in nbt
			// whether the earlier lookups returned the stored instances or separate ones.
			pokemonData.method_10566("IVs", ivsData);
			nbt.method_10566("Pokemon", pokemonData);

			// Aplicar el NBT de vuelta a la entidad
			boolean applied = false;
			// The fallback chain for reading back mirrors the one for writing, and applied plays
			// the same role as wrote.
			try {
				// Entity.readNbt
				entity.method_5651(nbt);
				applied = true;
			} catch (Throwable t) {
				try {
					// Try reading via method 'readNbt' if accessible
					Method rm = entity.getClass().getMethod("readNbt", class_2487.class);
					rm.setAccessible(true);
					rm.invoke(entity, nbt);
					applied = true;
				} catch (Throwable t2) {
					try {
						Method rm2 = entity.getClass().getMethod("readCustomDataFromNbt", class_2487.class);
						rm2.setAccessible(true);
						rm2.invoke(entity, nbt);
						applied = true;
					} catch (Throwable ignored) {}
				}
			}

			// A warning here means the edited NBT was built but never reached the entity.
			if (!applied) {
				try { LegendaryMonuments.LOGGER.warn("Failed to apply NBT for perfect IV enforcement"); } catch (Throwable ignored) {}
			} else {
				try { LegendaryMonuments.LOGGER.debug("Applied at least three perfect IVs via NBT"); } catch (Throwable ignored) {}
			}
		} catch (Throwable outer) {
			// Any other throwable ends up here. Each logger call has its own catch, so a failure
			// while logging cannot escape either.
			try { LegendaryMonuments.LOGGER.warn("IV enforcement error: {}", outer.toString()); } catch (Throwable ignored) {}
		}
	}
}
