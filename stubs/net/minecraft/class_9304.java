// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304), intermediary names: the enchantments on a stack and their levels.
package net.minecraft;


public class class_9304 {
    final java.util.Map<class_5321<?>, Integer> levels = new java.util.HashMap<>();
    public int method_57536(class_6880 p0) { return levels.getOrDefault(p0.key(), 0); }  // getLevel
}
