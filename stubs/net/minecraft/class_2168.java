// Stand-in for Minecraft's ServerCommandSource (class_2168), intermediary names. GENERATED
package net.minecraft;


public class class_2168 {
    public class_2168 method_9208(class_243 p0) { return null; }  // withPosition
    public class_2168 method_9217() { return null; }  // withSilent
    public class_2168 method_9227(class_3218 p0) { return null; }  // withWorld
    public class_2168() { }
}
