// Stand-in for Minecraft's ComponentPredicate (class_9329), intermediary names.
package net.minecraft;


public class class_9329 {
    public class_9329() { }
}
