// Stand-in for Minecraft's StructurePlacementData (class_3492), intermediary names.
package net.minecraft;

public class class_3492 {
}
