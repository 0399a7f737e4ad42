// Stand-in for DataFixerUpper's MapCodec: a codec object that can be built (no data pack is decoded here).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

public class MapCodec<A> {
    private final Supplier<A> unit;

    private MapCodec(Supplier<A> unit) {
        this.unit = unit;
    }

    /** A codec that reads nothing and always gives the supplier's value. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>(value);
    }

    /** A codec for a record field or a whole record: it has no unit value. */
    public static <A> MapCodec<A> field() {
        return new MapCodec<>(null);
    }

    /** Ties this field to the getter that reads it from a record of type O. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
