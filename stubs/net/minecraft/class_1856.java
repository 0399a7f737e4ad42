// Stand-in for Minecraft's Ingredient (class_1856), intermediary names. GENERATED
package net.minecraft;


public class class_1856 {
    public static class_1856 method_8091(class_1935... p0) { return null; }  // ofItems
    public boolean method_8093(class_1799 stack) { return false; }
    public class_1856() { }
}
