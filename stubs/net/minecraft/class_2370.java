// Stand-in for Minecraft's SimpleRegistry (class_2370), intermediary names: ids, keys and values in insertion order;
// a second registration of an id is refused as the game does.
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

    /**
     * There is no frozen check here: the game's registry refuses additions once frozen, while this
     * one accepts them at any time.
     */
    public class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        byId.put(id, entry);
        byValue.put(value, entry);
        return entry;
    }

    public class_2960 method_10221(T value) { class_6880.class_6883<T> e = byValue.get(value); return e == null ? null : e.key().method_29177(); }
    public T method_10223(class_2960 id) { class_6880.class_6883<T> e = id == null ? null : byId.get(id); return e == null ? null : e.comp_349(); }
    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        Set<Map.Entry<class_5321<T>, T>> set = new LinkedHashSet<>();
        for (class_6880.class_6883<T> e : byId.values()) set.add(Map.entry(e.key(), e.comp_349()));
        return set;
    }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> k) { return k == null ? Optional.empty() : Optional.ofNullable(byId.get(k.method_29177())); }
    public class_6880<T> method_47983(T value) { class_6880.class_6883<T> e = byValue.get(value); return e != null ? e : class_6880.method_40223(value); }
    public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    public Iterator<T> iterator() { return byId.values().stream().map(class_6880.class_6883::comp_349).iterator(); }
}
