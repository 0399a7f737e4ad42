// Stand-in for Minecraft's TooltipType (class_1836), intermediary names. GENERATED
package net.minecraft;


public interface class_1836 {
}
