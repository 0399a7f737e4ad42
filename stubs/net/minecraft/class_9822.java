// Stand-in for Minecraft's StructureLiquidSettings (class_9822), intermediary names.
package net.minecraft;

/** Whether template blocks take on the water already in the world. */
public final class class_9822 {
    class_9822() { }
}
