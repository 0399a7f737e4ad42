// Stand-in for Minecraft's DefaultedList (class_2371), intermediary names: a list whose cleared slots hold its initial element.
package net.minecraft;


public class class_2371<E> extends java.util.AbstractList<E> {
    private final java.util.List<E> field_11115;  // delegate
    private final E field_11116;  // initialElement
    protected class_2371(java.util.List<E> p0, E p1) { this.field_11115 = p0; this.field_11116 = p1; }
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int p0, E p1) {  // ofSize
        java.util.Objects.requireNonNull(p1);
        Object[] elements = new Object[p0];
        java.util.Arrays.fill(elements, p1);
        return new class_2371<>(java.util.Arrays.asList((E[]) elements), p1);
    }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(new java.util.ArrayList<>(), null); }  // of
    public void add(int p0, E p1) { this.field_11115.add(p0, java.util.Objects.requireNonNull(p1)); }
    public E get(int p0) { return this.field_11115.get(p0); }
    public E set(int p0, E p1) { return this.field_11115.set(p0, java.util.Objects.requireNonNull(p1)); }
    public int size() { return this.field_11115.size(); }
    public E remove(int p0) { return this.field_11115.remove(p0); }
    public void clear() { if (this.field_11116 == null) super.clear(); else for (int i = 0; i < this.size(); i++) this.set(i, this.field_11116); }
}
