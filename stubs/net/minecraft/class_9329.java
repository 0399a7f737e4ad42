// Stand-in for Minecraft's ComponentPredicate (class_9329), intermediary names. GENERATED
package net.minecraft;


public class class_9329 {
    public class_9329() { }
}
