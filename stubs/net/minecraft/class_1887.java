// Stand-in for Minecraft's Enchantment (class_1887), intermediary names.
package net.minecraft;


public class class_1887 {
}
