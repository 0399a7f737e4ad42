// Stand-in for Minecraft's ClientPlayPacketListener (class_2602), intermediary names. GENERATED
package net.minecraft;


public interface class_2602 {
}
