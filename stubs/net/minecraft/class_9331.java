// Stand-in for Minecraft's ComponentType (class_9331), intermediary names.
package net.minecraft;

public interface class_9331<T> {
}
