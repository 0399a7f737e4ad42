// Stand-in for Minecraft's DimensionPadding (class_9778), intermediary names.
package net.minecraft;

/** Blocks kept free at the bottom and top of the world when a jigsaw structure is assembled. */
public final class class_9778 {
    class_9778() { }
}
