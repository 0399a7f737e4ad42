// Stand-in for Minecraft's CommandManager (class_2170), intermediary names.
package net.minecraft;


public class class_2170 {
    /** Every command sent here with its source, in order: recorded, not run. The commands the mod sends
     *  (function, particle) need permission level 2, as in the game: from a lower source, nothing is recorded. */
    public final java.util.List<java.util.Map.Entry<class_2168, String>> executed = new java.util.ArrayList<>();
    public void method_44252(class_2168 p0, java.lang.String p1) { if (p0.field_9815 >= 2) this.executed.add(java.util.Map.entry(p0, p1)); }  // executeWithPrefix
}
