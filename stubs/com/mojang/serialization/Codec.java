// Stand-in for DataFixerUpper's Codec: a codec object that can be built (no data pack is decoded here).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public interface Codec<A> {

    /** A codec that reads nothing and always gives the supplier's value. */
    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<>() { };
    }

    /** An integer codec accepting min to max inclusive. */
    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() { };
    }

    /** This codec under the record field {@code name}. */
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field();
    }

    /** This codec under the record field {@code name}, empty when the field is absent. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.field();
    }
}
