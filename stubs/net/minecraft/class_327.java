// Stand-in for Minecraft's TextRenderer (class_327), intermediary names: draws nothing here.
package net.minecraft;

public class class_327 {
}
