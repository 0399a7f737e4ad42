// Stand-in for Cobblemon's Species: only its name.
package com.cobblemon.mod.common.pokemon;

public final class Species {
    private final String name;

    public Species(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
