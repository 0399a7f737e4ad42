// Stand-in for Minecraft's Registry (class_2378), intermediary names.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    class_2960 method_10221(T value);  // getId
    T method_10223(class_2960 id);  // get
    Set<Map.Entry<class_5321<T>, T>> method_29722();  // getEntrySet
    class_5321<? extends class_2378<T>> method_30517();  // getKey
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);  // getEntry
    class_6880<T> method_47983(T value);  // getEntry
    Set<class_2960> method_10235();  // getIds

    default boolean method_35842(class_5321<T> key) { return method_40264(key).isPresent(); }  // contains
    default boolean method_10250(class_2960 id) { return method_10235().contains(id); }  // containsId

    /**
     * This works only for this stub's class_2370; any other registry throws ClassCastException,
     * where the game accepts any mutable registry.
     */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {  // register
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {  // register
        return method_10230(registry, key.method_29177(), entry);
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {  // registerReference
        return ((class_2370<T>) registry).add(id, entry);
    }
}
