// Stand-in for Minecraft's BooleanProperty (class_2746), intermediary names.
package net.minecraft;


public class class_2746 extends class_2769<Boolean> {
    private final java.util.List<Boolean> field_12575 = java.util.List.of(true, false);  // values
    protected class_2746(java.lang.String p0) { super(p0, Boolean.class); }
    public static class_2746 method_11825(java.lang.String p0) { return new class_2746(p0); }  // of
    public java.util.Collection<Boolean> method_11898() { return this.field_12575; }  // getValues
}
