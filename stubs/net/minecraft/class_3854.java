// Stand-in for Minecraft's VillagerType (class_3854), intermediary names.
package net.minecraft;


public class class_3854 {
    public class_3854(java.lang.String p0) { }
}
