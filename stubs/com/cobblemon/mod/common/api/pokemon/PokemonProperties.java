// Stand-in for Cobblemon's PokemonProperties: what is set is kept, and create() makes a Pokemon from it.
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.List;

public class PokemonProperties {
    private String species;
    private Integer level;
    private Boolean shiny;
    private List<String> moves;

    public void setSpecies(String species) {
        this.species = species;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setShiny(Boolean shiny) {
        this.shiny = shiny;
    }

    public void setMoves(List<String> moves) {
        this.moves = moves;
    }

    /** A new Pokemon with the properties set; what is not set keeps the Pokemon's defaults. */
    public Pokemon create() {
        return new Pokemon(species == null ? null : new Species(species),
                level == null ? 1 : level,
                shiny != null && shiny,
                moves == null ? List.of() : moves);
    }
}
