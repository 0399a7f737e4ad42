// Stand-in for Minecraft's ComponentMapImpl (class_9335), intermediary names.
package net.minecraft;


public class class_9335 {
    public class_9335() { }
}
