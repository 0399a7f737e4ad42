// Stand-in for Minecraft's UseAction (class_1839), intermediary names: how an item is held while used.
package net.minecraft;


public enum class_1839 {
    field_8952,  // NONE
    field_8953;
}
