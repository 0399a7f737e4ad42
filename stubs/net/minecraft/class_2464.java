// Stand-in for Minecraft's BlockRenderType (class_2464), intermediary names.
package net.minecraft;


public enum class_2464 {
    field_11458;
}
