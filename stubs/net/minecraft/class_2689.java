// Stand-in for Minecraft's StateManager (class_2689), intermediary names.
package net.minecraft;


public class class_2689<O, S extends class_2688<O, S>> {
    private final java.util.List<S> field_12315;  // states, the first one made of each property's first value
    /** Makes one state per combination of the properties' values, each knowing all the others. */
    protected class_2689(java.util.function.Function<O, S> p0, O p1, class_2689.class_2691<O, S> p2, java.util.Map<String, class_2769<?>> p3) {
        java.util.List<java.util.Map<class_2769<?>, Comparable<?>>> combinations = new java.util.ArrayList<>();
        combinations.add(new java.util.HashMap<>());
        for (class_2769<?> property : new java.util.TreeMap<>(p3).values()) {
            java.util.List<java.util.Map<class_2769<?>, Comparable<?>>> next = new java.util.ArrayList<>();
            for (java.util.Map<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    java.util.Map<class_2769<?>, Comparable<?>> extended = new java.util.HashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        java.util.Map<java.util.Map<class_2769<?>, Comparable<?>>, S> table = new java.util.LinkedHashMap<>();
        for (java.util.Map<class_2769<?>, Comparable<?>> combination : combinations) {
            // The factory gets a null codec, where Minecraft passes one built from the state
            // getter p0, which this constructor never uses.
            table.put(combination, p2.create(p1, combination, null));
        }
        for (S state : table.values()) state.method_28496(table);
        this.field_12315 = java.util.List.copyOf(table.values());
    }
    public S method_11664() { return this.field_12315.get(0); }  // getDefaultState
    public java.util.List<S> method_11662() { return this.field_12315; }  // getStates
  public static class class_2690<O, S extends class_2688<O, S>> {
        private final O field_12318;  // owner
        private final java.util.Map<String, class_2769<?>> field_12319 = new java.util.HashMap<>();  // namedProperties
        public class_2690(O p0) { this.field_12318 = p0; }
        /**
         * Only duplicate names are rejected here; Minecraft also throws on badly formed property
         * or value names and on properties with fewer than two values.
         */
        public class_2689.class_2690<O, S> method_11667(class_2769<?>... p0) {  // add
            for (class_2769<?> property : p0) {
                if (this.field_12319.containsKey(property.method_11899())) throw new IllegalArgumentException(this.field_12318 + " has duplicate property: " + property);
                this.field_12319.put(property.method_11899(), property);
            }
            return this;
        }
        public class_2689<O, S> method_11668(java.util.function.Function<O, S> p0, class_2689.class_2691<O, S> p1) { return new class_2689<>(p0, this.field_12318, p1, this.field_12319); }  // build
    }
  public interface class_2691<O, S> {
        S create(O p0, java.util.Map<class_2769<?>, Comparable<?>> p1, com.mojang.serialization.MapCodec<S> p2);
    }
}
