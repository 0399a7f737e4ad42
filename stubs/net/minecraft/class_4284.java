// Stand-in for Minecraft's DataFixTypes (class_4284), intermediary names. No data fixing is done here.
package net.minecraft;

public enum class_4284 {
}
