// Stand-in for Minecraft's EquipmentSlot (class_1304), intermediary names: the slots the mod names.
package net.minecraft;


public enum class_1304 {
    field_6173;  // MAINHAND
}
