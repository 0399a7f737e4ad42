// Stand-in for Minecraft's Structure (class_3195), intermediary names.
package net.minecraft;


public abstract class class_3195 {
    public class_3195() { }

    protected class_3195.class_7302 field_38429;  // config

    protected class_3195(class_3195.class_7302 config) {
        this.field_38429 = config;
    }

    /** Where in the context's chunk the structure starts, if it generates there. */
    public abstract java.util.Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context);  // getStructurePosition

    public abstract class_7151<?> method_41618();  // getType

    /** The config fields every structure's codec starts with. */
    public static <S extends class_3195> com.mojang.serialization.codecs.RecordCodecBuilder<S, class_3195.class_7302> method_42697(
            com.mojang.serialization.codecs.RecordCodecBuilder.Instance<S> instance) {  // configCodecBuilder
        return com.mojang.serialization.MapCodec.<class_3195.class_7302>field().forGetter(structure -> structure.field_38429);
    }

    /** The biomes, spawn overrides, generation step and terrain adaptation read from the structure's file. */
    public static class class_7302 {  // Config
    }

    /** What structure generation knows about the chunk being generated. */
    public record class_7149(class_2794 comp_562, class_2919 comp_566, class_1923 comp_568, class_5539 comp_569) {  // Context(chunkGenerator, random, chunkPos, world)
    }

    /** Where a structure starts and how its pieces are laid out. */
    public static final class class_7150 {  // StructurePosition
    }
}
