// Stand-in for Minecraft's MapDecorationType (class_9428), intermediary names: a map icon's asset id and flags.
package net.minecraft;

public record class_9428(class_2960 assetId, boolean showOnItemFrame, int mapColor, boolean trackCount, boolean explorationMapElement) {
}
