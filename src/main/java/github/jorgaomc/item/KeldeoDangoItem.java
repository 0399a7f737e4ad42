package github.jorgaomc.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Consumable that spawns a level-50 Keldeo in front of the player. An item is used up only when
 * the spawn succeeds, so a failed attempt leaves the stack for another try.
 */
public class KeldeoDangoItem extends class_1792 {

    // ✨ Chance de shiny (0.02 = 2%)
    private static final double SHINY_CHANCE = 0.02;

    public KeldeoDangoItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // When world.field_9236 is true, the stack is returned untouched with no spawn and no
        // consumption. All spawning happens on the other side.
        if (world.field_9236) {
            return class_1271.method_22427(stack);
        }

        // Tenta spawnar o Keldeo
        boolean successful = spawnKeldeo(world, player);

        // A false result skips the sound and the decrement, so a failed spawn costs nothing.
        if (successful) {
            world.method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15248, 1.0f, 1.0f);
            stack.method_7934(1);
        }

        return class_1271.method_22427(stack);
    }

    private boolean spawnKeldeo(class_1937 world, class_1657 player) {
        // Only a class_3218 can host the entity. Any other world counts as a failure and the item
        // is kept.
        if (!(world instanceof class_3218 serverWorld)) return false;

        try {
            // Decide shiny por chance
            Random random = new Random();
            // nextDouble lies in [0, 1), so with 0.02 about one use in 50 gives a shiny.
            boolean isShiny = random.nextDouble() < SHINY_CHANCE;

            // Criar PokemonProperties para Keldeo
            PokemonProperties properties = new PokemonProperties();
            properties.setSpecies("Keldeo");
            properties.setLevel(50); // level fixo
            if (isShiny) {
                properties.setShiny(true);
            }

            // Moveset fixo: secretsword, calmmind, surf, lowkick (tentativa best-effort via API)
            try {
                // Moves are best-effort. If the call throws, creation continues with whatever
                // moves create() assigns.
                properties.setMoves(List.of("secretsword", "calmmind", "surf", "lowkick"));
            } catch (Throwable ignored) {
            }

            // IVs perfect para exatamente 3 stats, aleatórios
            // Tentativa de usar API, nomes podem diferir conforme versão da Cobblemon.
            try {
                // The first setter name that exists is used. If none exists, or the invoke throws,
                // the properties are created without a perfect-IV count.
                java.lang.reflect.Method m = null;
                try { m = PokemonProperties.class.getMethod("setPerfectIVs", int.class); } catch (Throwable ignored) {}
                if (m == null) try { m = PokemonProperties.class.getMethod("setPerfectIvs", int.class); } catch (Throwable ignored) {}
                if (m == null) try { m = PokemonProperties.class.getMethod("setGuaranteedPerfectIvs", int.class); } catch (Throwable ignored) {}
                if (m == null) try { m = PokemonProperties.class.getMethod("setGuaranteedIVs", int.class); } catch (Throwable ignored) {}
                if (m != null) {
                    m.invoke(properties, 3);
                }
            } catch (Throwable ignored) {}

            // Criar o Pokémon
            Pokemon pokemon = properties.create();

            // Fallback: aplicar IVs perfeitos (3) sorteados
            try {
                // This is a second, independent attempt on the created Pokemon, and it runs even
                // if the setter above worked. Failures are only logged.
                applyThreeRandomPerfectIVs(pokemon);
            } catch (Throwable t) {
                try { LegendaryMonuments.LOGGER.warn("Couldn't set Keldeo IVs to 3 perfect via reflection: {}", t.toString()); } catch (Throwable ignored) {}
            }

            // Criar a entidade
            PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

            // Aplicar IVs perfeitos via NBT
            try {
                // This third attempt rewrites the entity's saved data. Its failure never aborts
                // the spawn.
                enforceThreePerfectIvsViaNbt(entity);
            } catch (Throwable t) {
                try { LegendaryMonuments.LOGGER.warn("NBT fallback to set Keldeo IVs failed: {}", t.toString()); } catch (Throwable ignored) {}
            }

            // Posicionar Keldeo na frente do jogador, na direção em que ele olha
            double spawnX = player.method_23317() + player.method_5720().field_1352 * 3;
            // X and Z move 3 blocks along the x and z of method_5720(), so x = 0.6 adds 1.8. Y is
            // always one block above the player, whatever the pitch.
            double spawnY = player.method_23318() + 1;
            double spawnZ = player.method_23321() + player.method_5720().field_1350 * 3;

            // Spawnar efeitos de partículas e sons antes de spawnar o Pokémon
            spawnKeldeoEffect(serverWorld, class_2338.method_49637(spawnX, spawnY, spawnZ));

            // The entity gets the unrounded coordinates. The effect position above is the block
            // holding them, floored: 2.7 gives 2 and -2.7 gives -3.
            entity.method_5814(spawnX, spawnY, spawnZ);

            // The chat message, log line and true result all come after this add.
            serverWorld.method_8649(entity);

            // Mensagem diferente se for shiny
            if (isShiny) {
                player.method_7353(class_2561.method_43470("The Curry of Justice tasted amazingly! ")
                        .method_27695(class_124.field_1075, class_124.field_1067)
                        .method_10852(class_2561.method_43470("A SHINY Keldeo appears!").method_27695(class_124.field_1065, class_124.field_1067)), false);
            } else {
                player.method_7353(class_2561.method_43470("The Curry of Justice tasted great! ")
                        .method_27695(class_124.field_1075, class_124.field_1067)
                        .method_10852(class_2561.method_43470("A Keldeo appears!").method_27695(class_124.field_1078, class_124.field_1067)), false);
            }

            LegendaryMonuments.LOGGER.info("Spawned {} Keldeo for player {}",
                    isShiny ? "shiny" : "regular",
                    player.method_5477().getString());

            return true;

        } catch (Exception e) {
            // Any Exception from creation, effects or spawning lands here. It is logged, the
            // player is told, and false keeps the item.
            LegendaryMonuments.LOGGER.error("Failed to spawn Keldeo", e);
            player.method_7353(class_2561.method_43470("The Curry of Justice fizzles out unsuccessfully.").method_27692(class_124.field_1061), true);
            return false;
        }
    }

    /**
     * Tenta definir 3 stats aleatórios com IV 31, descobrindo reflexivamente
     * os métodos/classes disponíveis na versão atual do Cobblemon.
     */
    private void applyThreeRandomPerfectIVs(Pokemon pokemon) {
        // Stages run in order: a count setter, then an IV container, then per-stat setters on the
        // Pokemon. Each stage that finds something returns, so later stages run only when earlier
        // ones found nothing.
        try {
            // Caminhos mais prováveis
            java.lang.reflect.Method m = null;
            try { m = pokemon.getClass().getMethod("setPerfectIVs", int.class); } catch (Throwable ignored) {}
            if (m == null) try { m = pokemon.getClass().getMethod("setPerfectIvs", int.class); } catch (Throwable ignored) {}
            if (m == null) try { m = pokemon.getClass().getMethod("setGuaranteedPerfectIvs", int.class); } catch (Throwable ignored) {}
            if (m == null) try { m = pokemon.getClass().getMethod("setGuaranteedIVs", int.class); } catch (Throwable ignored) {}
            // If this invoke throws, the outer catch ends the whole method and the container
            // fallback is not tried.
            if (m != null) { m.invoke(pokemon, 3); return; }

            // Fallback: tentar atualizar via objeto IVs
            Object ivContainer = null;
            try {
                ivContainer = pokemon.getClass().getMethod("getIvs").invoke(pokemon);
            } catch (Throwable ignored) {}
            if (ivContainer == null) {
                try { ivContainer = pokemon.getClass().getMethod("getIVs").invoke(pokemon); } catch (Throwable ignored) {}
            }
            if (ivContainer == null) {
                try {
                    // às vezes fica em stats
                    Object stats = pokemon.getClass().getMethod("getStats").invoke(pokemon);
                    if (stats != null) {
                        try { ivContainer = stats.getClass().getMethod("getIvs").invoke(stats); } catch (Throwable ignored) {}
                        if (ivContainer == null) try { ivContainer = stats.getClass().getMethod("getIVs").invoke(stats); } catch (Throwable ignored) {}
                    }
                } catch (Throwable ignored) {}
            }

            // Só insistimos aqui se conseguirmos ao menos um container de IV
            String[] all = new String[]{"hp", "atk", "def", "spa", "spd", "spe"};
            // Shuffling the six names and taking the first three gives three distinct stats. The
            // size guard keeps the loop in bounds if the array ever holds fewer than three.
            java.util.List<String> list = new java.util.ArrayList<>(); java.util.Collections.addAll(list, all); java.util.Collections.shuffle(list, new java.util.Random());
            java.util.Set<String> chosen = new java.util.HashSet<>();
            for (int i = 0; i < 3 && i < list.size(); i++) chosen.add(list.get(i));

            // Once a container is found, the method returns even if no setter worked for any stat,
            // so setStatIv is never reached.
            if (ivContainer != null) {
                for (String stat : chosen) {
                    final String cap;
                    // Maps each short key to the suffix used in setHp, setAtk and so on. "spe"
                    // falls to the default.
                    switch (stat) {
                        case "hp":
                            cap = "Hp";
                            break;
                        case "atk":
                            cap = "Atk";
                            break;
                        case "def":
                            cap = "Def";
                            break;
                        case "spa":
                            cap = "Spa";
                            break;
                        case "spd":
                            cap = "Spd";
                            break;
                        default:
                            cap = "Spe";
                            break;
                    }
                    boolean set = false;
                    // Each stat tries setXxx(int), then set(String, int), then put(Object, Object)
                    // for map-like containers. The first that succeeds stops the rest.
                    try { java.lang.reflect.Method sm = ivContainer.getClass().getMethod("set" + cap, int.class); sm.invoke(ivContainer, 31); set = true; } catch (Throwable ignored) {}
                    if (!set) try { java.lang.reflect.Method sm = ivContainer.getClass().getMethod("set", String.class, int.class); sm.invoke(ivContainer, stat, 31); set = true; } catch (Throwable ignored) {}
                    if (!set) try { java.lang.reflect.Method pm = ivContainer.getClass().getMethod("put", Object.class, Object.class); pm.invoke(ivContainer, stat, 31); set = true; } catch (Throwable ignored) {}
                }
                return;
            }

            // Última tentativa: métodos diretos no Pokemon
            try {
                java.lang.reflect.Method gm = pokemon.getClass().getMethod("setStatIv", String.class, int.class);
                String[] statNames = new String[]{"hp", "atk", "def", "spa", "spd", "spe"};
                // Arrays.asList returns a fixed-size view over the array. Shuffle works on it
                // because it only swaps elements.
                java.util.List<String> shuffledStats = java.util.Arrays.asList(statNames); java.util.Collections.shuffle(shuffledStats, new java.util.Random());
                for (int i = 0; i < 3 && i < shuffledStats.size(); i++) gm.invoke(pokemon, shuffledStats.get(i), 31);
            } catch (Throwable ignored) {}
        } catch (Throwable ignored) {
            // best-effort
        }
    }

    /**
     * Fallback: edita o NBT da entidade PokemonEntity para definir IV 31
     * em 3 stats aleatórios.
     */
    private void enforceThreePerfectIvsViaNbt(PokemonEntity entity) {
        // Works on a snapshot of the entity's data: write it out, edit the IVs, read it back.
        // Edits to the compound change nothing unless the read-back succeeds.
        try {
            // Cria um NBT compound para capturar os dados da entidade
            class_2487 nbt = new class_2487();
            
            // Tenta obter o NBT da entidade
            try { 
                // Two reflective fallbacks follow. If all three writes fail, the method returns
                // without logging.
                entity.method_5647(nbt); 
            } catch (Throwable t1) { 
                // Tentativa de fallback usando reflexão
                try { 
                    java.lang.reflect.Method wm = entity.getClass().getMethod("writeNbt", class_2487.class); 
                    wm.invoke(entity, nbt); 
                } catch (Throwable t2) { 
                    // Última tentativa com outros possíveis nomes 
                    try { 
                        java.lang.reflect.Method wm = entity.getClass().getMethod("saveNbt", class_2487.class); 
                        wm.invoke(entity, nbt); 
                    } catch (Throwable ignored) { 
                        // Se não conseguir, desiste 
                        return; 
                    } 
                } 
            }
            
            // Agora que temos o NBT, tenta encontrar a tag do Pokémon
            if (!nbt.method_10545("Pokemon")) {
                // Se não tiver a tag do Pokémon, apenas registra e retorna
                try { LegendaryMonuments.LOGGER.warn("Pokemon NBT tag not found in entity"); } catch (Throwable t) {}
                return;
            }
            
            class_2487 pokemonData = nbt.method_10562("Pokemon");
            
            // Navega pela estrutura para encontrar IVs
            if (!pokemonData.method_10545("IVs")) {
                // Se não tiver IVs, cria a estrutura
                pokemonData.method_10566("IVs", new class_2487());
            }
            
            class_2487 ivsData = pokemonData.method_10562("IVs");
            
            // Se não tiver base IVs, cria
            if (!ivsData.method_10545("Base")) {
                ivsData.method_10566("Base", new class_2487());
            }
            
            class_2487 baseIvs = ivsData.method_10562("Base");
            
            // Definir 3 stats aleatórios com 31 IV
            String[] allStats = {"cobblemon:hp", "cobblemon:attack", "cobblemon:defence", "cobblemon:special_attack", "cobblemon:special_defence", "cobblemon:speed"};
            // Keys here are namespaced ids, unlike the short names in applyThreeRandomPerfectIVs.
            // This shuffle is drawn separately from the earlier one.
            List<String> statList = new ArrayList<>(); Collections.addAll(statList, allStats); Collections.shuffle(statList, new Random());
            
            for (int i = 0; i < 3 && i < statList.size(); i++) {
                // Missing "IVs" or "Base" compounds were created empty above, so there is always a
                // target. Stats not drawn keep their existing values.
                baseIvs.method_10569(statList.get(i), 31);
            }
            
            // Atualiza a estrutura
            ivsData.method_10566("Base", baseIvs);
            pokemonData.method_10566("IVs", ivsData);
            nbt.method_10566("Pokemon", pokemonData);
            
            // Tentar aplicar de volta (best-effort)
            boolean applied = false;
            // The direct read comes first, then readNbt and readCustomDataFromNbt by reflection.
            // Only the first success sets applied.
            try { entity.method_5651(nbt); applied = true; } catch (Throwable t1) { 
                try { 
                    java.lang.reflect.Method rm = entity.getClass().getMethod("readNbt", class_2487.class); 
                    rm.setAccessible(true); 
                    rm.invoke(entity, nbt); 
                    applied = true; 
                } catch (Throwable t2) { 
                    try { 
                        java.lang.reflect.Method rm = entity.getClass().getMethod("readCustomDataFromNbt", class_2487.class); 
                        rm.setAccessible(true); 
                        rm.invoke(entity, nbt); 
                        applied = true; 
                    } catch (Throwable ignored) {} 
                }
            }
            
            // A failed read-back leaves the entity unchanged and is only logged. The spawn still
            // goes ahead.
            if (!applied) { 
                // Não falha o spawn se não conseguir aplicar o NBT 
                try { LegendaryMonuments.LOGGER.warn("Could not apply NBT to set Keldeo IVs; spawn will continue without change"); } catch (Throwable t) {} 
            } else { 
                try { LegendaryMonuments.LOGGER.info("Successfully applied 3 perfect IVs to Keldeo via NBT"); } catch (Throwable t) {} 
            }
        } catch (Throwable e) { 
            try { LegendaryMonuments.LOGGER.warn("Failed NBT IV enforcement for Keldeo: {}", e.toString()); } catch (Throwable ignored) {} 
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Both lines are translation keys, so the displayed text depends on the loaded language.
        tooltip.add(class_2561.method_43471("item.legendarymonuments.curry_of_justice.tooltip.1").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.legendarymonuments.curry_of_justice.tooltip.2").method_27692(class_124.field_1078));
        super.method_7851(stack, context, tooltip, type);
    }

    private void spawnKeldeoEffect(class_3218 world, class_2338 pos) {
        // Sons de água e outros efeitos de evento
        // Same position and volume as the next sound, with pitch 1.2 against 1.0.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14987, class_3419.field_15254, 1.0f, 1.2f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14887, class_3419.field_15254, 1.0f, 1.0f);
        
        // Partículas que formam um efeito de água subindo - criando um efeito contínuo
        class_2168 source = world.method_8503().method_3739()
                .method_9208(pos.method_46558())
                .method_9227(world)
                .method_9217();
        
        // Animação de partículas subindo progressivamente
        for (int height = 0; height < 8; height++) {
            // The loop variable is copied to a final local so the lambda can capture it. Over
            // eight steps the splash height goes from pos.y to pos.y + 3.5 in 0.5 steps, each step
            // running one tick (50 ms) after the last, off the server thread's wait.
            final int h = height;
            AzureFluteTeleporter.scheduleTask(world.method_8503(), h, () ->
                world.method_8503().method_3734().method_44252(source, 
                            "particle minecraft:splash ~ " + (pos.method_10264() + h * 0.5) + " ~ 1 0.1 1 0.1 20 force"
                        ));
        }
        
        // Explosão principal de partículas de água
        world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:dust 0.0 0.6 1.0 1.5 ~ ~1 ~ 3 2 3 0.05 100 force"
                );
        world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:dust 0.9 0.2 0.3 1.0 ~ ~1 ~ 3 2 3 0.05 70 force"
                );
        world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:splash ~ ~1 ~ 3 2 3 0.4 150 force"
                );
        world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:bubble_column_up ~ ~1 ~ 2 2 2 0.2 100 force"
                );
        
        // Anel de partículas ao redor do ponto de spawn
        for (int i = 0; i < 24; i++) {
            // 24 points at PI/12 apart, which is 15 degrees, close a full circle of radius 3. For
            // example, i = 6 gives PI/2, the point at z + 3.
            double angle = i * Math.PI / 12;
            double distance = 3.0;
            double x = pos.method_10263() + Math.cos(angle) * distance;
            double z = pos.method_10260() + Math.sin(angle) * distance;
            world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:dust 0.6 0.5 0.2 1.0 " + x + " " + (pos.method_10264() + 0.1) + " " + z
                    + " 0.2 0.0 0.2 0 1 force");
        }
        
        // Efeito final - partículas subindo novamente após delay
        AzureFluteTeleporter.scheduleTask(world.method_8503(), 6, () -> {
            // This whole block runs as a queued task 6 ticks (300 ms) later: the last particles
            // and the closing sound. The server thread does not wait for it.
            world.method_8503().method_3734().method_44252(source, 
                        "particle minecraft:splash ~ ~1 ~ 2 2 2 0.2 80 force"
                    );
            world.method_8503().method_3734().method_44252(source, 
                        "particle minecraft:end_rod ~ ~1.5 ~ 0.2 1.5 0.2 0.05 50 force"
                    );
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14831, class_3419.field_15254, 1.0f, 1.0f);
        });
    }
}
