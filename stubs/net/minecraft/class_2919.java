// Stand-in for Minecraft's ChunkRandom (class_2919), intermediary names.
package net.minecraft;

/** The random a chunk's generation draws from. */
public abstract class class_2919 implements class_5819 {
}
