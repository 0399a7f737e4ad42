// Stand-in for Minecraft's DrawContext (class_332), intermediary names: drawing does nothing here.
package net.minecraft;

public class class_332 {
}
