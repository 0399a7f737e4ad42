// Stand-in for Minecraft's StructureProcessorType (class_3828), intermediary names.
package net.minecraft;

public interface class_3828<P> {
    com.mojang.serialization.MapCodec<P> codec();
}
