// Stand-in for Minecraft's PlacementModifierType (class_6798), intermediary names.
package net.minecraft;

public interface class_6798<P> {
    com.mojang.serialization.MapCodec<P> codec();
}
