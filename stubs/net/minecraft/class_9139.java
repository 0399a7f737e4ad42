// Stand-in for Minecraft's PacketCodec (class_9139), intermediary names: writes a value into a buffer and reads it back.
package net.minecraft;

import com.mojang.datafixers.util.Function3;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {

    static <B, V> class_9139<B, V> method_56437(class_9142<B, V> encoder, class_9141<B, V> decoder) {  // ofStatic
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.encode(buf, value);
            }
        };
    }

    static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) {  // of
        return method_56437((buf, value) -> encoder.encode(value, buf), decoder);
    }

    static <B, V> class_9139<B, V> method_56431(V value) {  // unit
        // The encoder ignores the value it is given, so encoding anything writes nothing and
        // decoding always returns the fixed value; Minecraft's unit codec instead throws when
        // asked to encode a value that is not equal to the one it was built with.
        return method_56437((buf, v) -> { }, buf -> value);
    }

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {  // xmap
        return method_56437((buf, value) -> encode(buf, from.apply(value)), buf -> to.apply(decode(buf)));
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> from1, Function<T1, C> to) {  // tuple
        return method_56437((buf, value) -> codec1.encode(buf, from1.apply(value)), buf -> to.apply(codec1.decode(buf)));
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codec1, Function<C, T1> from1,
                                                         class_9139<? super B, T2> codec2, Function<C, T2> from2,
                                                         BiFunction<T1, T2, C> to) {  // tuple
        return method_56437((buf, value) -> {
            codec1.encode(buf, from1.apply(value));
            codec2.encode(buf, from2.apply(value));
        }, buf -> {
            T1 v1 = codec1.decode(buf);
            T2 v2 = codec2.decode(buf);
            return to.apply(v1, v2);
        });
    }

    static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> codec1, Function<C, T1> from1,
                                                             class_9139<? super B, T2> codec2, Function<C, T2> from2,
                                                             class_9139<? super B, T3> codec3, Function<C, T3> from3,
                                                             Function3<T1, T2, T3, C> to) {  // tuple
        return method_56437((buf, value) -> {
            codec1.encode(buf, from1.apply(value));
            codec2.encode(buf, from2.apply(value));
            codec3.encode(buf, from3.apply(value));
        }, buf -> {
            T1 v1 = codec1.decode(buf);
            T2 v2 = codec2.decode(buf);
            T3 v3 = codec3.decode(buf);
            return to.apply(v1, v2, v3);
        });
    }
}
