// Stand-in for Minecraft's TooltipType (class_1836), intermediary names.
package net.minecraft;


public interface class_1836 {
}
