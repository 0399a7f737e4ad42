// Stand-in for Minecraft's State (class_2688), intermediary names.
package net.minecraft;


public abstract class class_2688<O, S> {
    protected final O field_24739;  // owner
    private final java.util.Map<class_2769<?>, Comparable<?>> field_24738;  // propertyMap
    private java.util.Map<java.util.Map<class_2769<?>, Comparable<?>>, S> field_24741;  // withTable: every state of the owner by its values
    /**
     * The codec argument is dropped here, where Minecraft keeps it.
     */
    protected class_2688(O p0, java.util.Map<class_2769<?>, Comparable<?>> p1, com.mojang.serialization.MapCodec<S> p2) { this.field_24739 = p0; this.field_24738 = p1; }
    public <T extends Comparable<T>> T method_11654(class_2769<T> p0) {  // get
        Comparable<?> value = this.field_24738.get(p0);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + p0 + " as it does not exist in " + this.field_24739);
        return p0.method_11902().cast(value);
    }
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> p0, V p1) {  // with
        if (!this.field_24738.containsKey(p0)) throw new IllegalArgumentException("Cannot set property " + p0 + " as it does not exist in " + this.field_24739);
        java.util.Map<class_2769<?>, Comparable<?>> values = new java.util.HashMap<>(this.field_24738);
        values.put(p0, p1);
        S state = this.field_24741.get(values);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + p0 + " to " + p1 + " on " + this.field_24739 + ", it is not an allowed value");
        return state;
    }
    public boolean method_28498(class_2769<?> p0) { return this.field_24738.containsKey(p0); }  // contains
    /**
     * Minecraft throws if the table was already made; here a second call replaces it.
     */
    public void method_28496(java.util.Map<java.util.Map<class_2769<?>, Comparable<?>>, S> p0) { this.field_24741 = p0; }  // createWithTable
}
