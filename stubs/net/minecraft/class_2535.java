// Stand-in for Minecraft's ClientConnection (class_2535), intermediary names: the in-process host has none.
package net.minecraft;

public class class_2535 {
}
