// Stand-in for Minecraft's HeightLimitView (class_5539), intermediary names.
package net.minecraft;

public interface class_5539 {
    int method_31600();  // getTopY
    int method_31607();  // getBottomY
}
