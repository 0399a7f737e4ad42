// Stand-in for Minecraft's EnumProperty (class_2754), intermediary names.
package net.minecraft;


public class class_2754<T extends Enum<T>> extends class_2769<T> {
    private final java.util.List<T> field_12595;  // values
    /**
     * Minecraft throws on an empty value list here; this stub does not.
     */
    protected class_2754(java.lang.String p0, Class<T> p1, java.util.Collection<T> p2) { super(p0, p1); this.field_12595 = java.util.List.copyOf(p2); }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(java.lang.String p0, Class<T> p1) { return new class_2754<>(p0, p1, java.util.List.of(p1.getEnumConstants())); }  // of
    public java.util.Collection<T> method_11898() { return this.field_12595; }  // getValues
}
