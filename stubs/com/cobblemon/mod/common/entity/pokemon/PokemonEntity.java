// Stand-in for Cobblemon's PokemonEntity: the entity of a Pokemon, which it writes into the entity NBT under "Pokemon" and reads back from there.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public class PokemonEntity extends class_1308 {
    private final Pokemon pokemon;

    public PokemonEntity(class_1937 world, Pokemon pokemon, class_1299<? extends PokemonEntity> type) {
        super(type, world);
        this.pokemon = pokemon;
        pokemon.setEntity(this);
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Pokemon", pokemon.saveToNBT(new class_2487()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("Pokemon")) {
            pokemon.loadFromNBT(nbt.method_10562("Pokemon"));
        }
    }
}
