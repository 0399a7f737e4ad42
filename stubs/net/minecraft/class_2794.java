// Stand-in for Minecraft's ChunkGenerator (class_2794), intermediary names.
package net.minecraft;

public abstract class class_2794 {
}
