// Stand-in for Minecraft's Element (class_364), intermediary names.
package net.minecraft;

public interface class_364 {
}
