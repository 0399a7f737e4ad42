// Stand-in for Minecraft's ComponentChanges (class_9326), intermediary names.
package net.minecraft;


public class class_9326 {
    public class_9326() { }
}
