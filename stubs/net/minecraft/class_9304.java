// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304), intermediary names. GENERATED
package net.minecraft;


public class class_9304 {
    public int method_57536(class_6880 p0) { return 0; }  // getLevel
    public class_9304() { }
}
