// Stand-in for Minecraft's StructureSet (class_7059), intermediary names.
package net.minecraft;


public class class_7059 {
}
