// Stand-in for Minecraft's ModelTransformationMode (class_811), intermediary names.
package net.minecraft;

public enum class_811 {
    field_4318  // GROUND
}
