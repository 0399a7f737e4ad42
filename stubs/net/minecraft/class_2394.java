// Stand-in for Minecraft's ParticleEffect (class_2394), intermediary names. GENERATED
package net.minecraft;


public interface class_2394 {
}
