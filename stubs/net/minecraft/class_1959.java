// Stand-in for Minecraft's Biome (class_1959), intermediary names.
package net.minecraft;


public class class_1959 {
}
