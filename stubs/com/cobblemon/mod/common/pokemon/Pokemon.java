// Stand-in for Cobblemon's Pokemon: species, level, shininess, moves, IVs and health, saved to and loaded from NBT (IVs under "IVs"/"Base", keyed by stat id).
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

public class Pokemon {
    private static final String[] STATS = {
            "cobblemon:hp", "cobblemon:attack", "cobblemon:defence",
            "cobblemon:special_attack", "cobblemon:special_defence", "cobblemon:speed"
    };
    private static final Random RANDOM = new Random();

    private Species species;
    private int level;
    private boolean shiny;
    /**
     * Any number of moves is kept here, while Cobblemon's move set holds at most four.
     */
    private List<String> moves;
    private final Map<String, Integer> ivs = new LinkedHashMap<>();
    private int currentHealth;
    private PokemonEntity entity;

    /** A new Pokemon has random IVs (0 to 31) and full health. */
    public Pokemon(Species species, int level, boolean shiny, List<String> moves) {
        this.species = species;
        this.level = level;
        this.shiny = shiny;
        this.moves = new ArrayList<>(moves);
        for (String stat : STATS) {
            ivs.put(stat, RANDOM.nextInt(32));
        }
        this.currentHealth = getMaxHealth();
    }

    public Species getSpecies() {
        return species;
    }

    public int getLevel() {
        return level;
    }

    public PokemonEntity getEntity() {
        return entity;
    }

    public void setEntity(PokemonEntity entity) {
        this.entity = entity;
    }

    public int getCurrentHealth() {
        return currentHealth;
    }

    /**
     * Any value is stored here, unlike Cobblemon, which clamps health between zero and the
     * maximum.
     */
    public void setCurrentHealth(int currentHealth) {
        this.currentHealth = currentHealth;
    }

    /** The HP stat from the HP IV and level (the stand-in keeps no base stats or EVs). */
    public int getMaxHealth() {
        return ivs.get("cobblemon:hp") * level / 100 + level + 10;
    }

    /**
     * Restores health only, while Cobblemon's heal also restores move PP and clears status.
     */
    public void heal() {
        currentHealth = getMaxHealth();
    }

    public class_2487 saveToNBT(class_2487 nbt) {
        if (species != null) {
            nbt.method_10582("Species", species.getName());
        }
        nbt.method_10569("Level", level);
        nbt.method_10556("Shiny", shiny);
        class_2499 moveList = new class_2499();
        for (String move : moves) {
            moveList.add(class_2519.method_23256(move));
        }
        nbt.method_10566("MoveSet", moveList);
        class_2487 base = new class_2487();
        for (Map.Entry<String, Integer> iv : ivs.entrySet()) {
            base.method_10569(iv.getKey(), iv.getValue());
        }
        class_2487 ivsNbt = new class_2487();
        ivsNbt.method_10566("Base", base);
        nbt.method_10566("IVs", ivsNbt);
        nbt.method_10569("Health", currentHealth);
        return nbt;
    }

    public Pokemon loadFromNBT(class_2487 nbt) {
        species = nbt.method_10545("Species") ? new Species(nbt.method_10558("Species")) : null;
        level = nbt.method_10550("Level");
        shiny = nbt.method_10577("Shiny");
        moves = new ArrayList<>();
        class_2499 moveList = nbt.method_10554("MoveSet", class_2520.field_33258);
        for (int i = 0; i < moveList.size(); i++) {
            moves.add(moveList.method_10608(i));
        }
        class_2487 base = nbt.method_10562("IVs").method_10562("Base");
        for (String stat : STATS) {
            if (base.method_10545(stat)) {
                ivs.put(stat, base.method_10550(stat));
            }
        }
        currentHealth = nbt.method_10550("Health");
        return this;
    }
}
