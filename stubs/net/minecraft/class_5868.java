// Stand-in for Minecraft's HeightContext (class_5868), intermediary names.
package net.minecraft;

/** The world height limits a height provider picks within. */
public class class_5868 {
    public class_5868(class_2794 generator, class_5539 world) {
    }
}
