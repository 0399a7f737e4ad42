// Stand-in for Minecraft's ItemUsageContext (class_1838), intermediary names. GENERATED
package net.minecraft;


public class class_1838 {
    public class_2350 method_8042() { return null; }  // getHorizontalPlayerFacing
    public class_1838() { }
}
