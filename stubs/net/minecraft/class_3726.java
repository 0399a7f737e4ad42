// Stand-in for Minecraft's ShapeContext (class_3726), intermediary names.
package net.minecraft;


public interface class_3726 {
}
