// Stand-in for Minecraft's Packet (class_2596), intermediary names.
package net.minecraft;


public interface class_2596<T> {
}
