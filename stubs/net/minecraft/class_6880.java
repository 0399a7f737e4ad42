// Stand-in for Minecraft's RegistryEntry (class_6880), intermediary names: a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();  // value
    class_5321<T> key();

    default boolean method_40225(class_5321<T> key) { return key() == key; }  // matchesKey
    default String method_55840() { return key() == null ? "[unregistered]" : key().method_29177().toString(); }  // getIdAsString

    static <T> class_6880<T> method_40223(T value) { return new class_6883<>(null, value); }  // of

    public static class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        public class_6883(class_5321<T> key, T value) { this.key = key; this.value = value; }
        public T comp_349() { return value; }
        public class_5321<T> key() { return key; }
    }
}
