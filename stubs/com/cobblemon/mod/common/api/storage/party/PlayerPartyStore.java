// Stand-in for Cobblemon's PlayerPartyStore: the Pokemon a player carries.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPartyStore {
    private final List<Pokemon> pokemon = new ArrayList<>();

    /**
     * No six-slot limit, unlike Cobblemon's party.
     */
    public boolean add(Pokemon member) {
        return pokemon.add(member);
    }

    public void heal() {
        for (Pokemon member : pokemon) {
            member.heal();
        }
    }
}
