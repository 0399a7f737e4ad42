// Stand-in for Minecraft's ScreenHandlerFactory (class_1270), intermediary names.
package net.minecraft;


@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int p0, class_1661 p1, class_1657 p2);
}
