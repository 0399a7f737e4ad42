// Stand-in for Minecraft's ClientPlayPacketListener (class_2602), intermediary names.
package net.minecraft;


public interface class_2602 {
}
