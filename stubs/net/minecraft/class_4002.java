// Stand-in for Minecraft's SpriteProvider (class_4002), intermediary names.
package net.minecraft;

public interface class_4002 {
}
