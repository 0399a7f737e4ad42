// Stand-in for Minecraft's StructurePool (class_3785), intermediary names.
package net.minecraft;

public class class_3785 {
    public static final com.mojang.serialization.Codec<class_6880<class_3785>> field_24954 = new com.mojang.serialization.Codec<>() { };  // REGISTRY_CODEC
}
