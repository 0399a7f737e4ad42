// Stand-in for Minecraft's ConnectedClientData (class_8792), intermediary names: the in-process host has none.
package net.minecraft;

public class class_8792 {
}
