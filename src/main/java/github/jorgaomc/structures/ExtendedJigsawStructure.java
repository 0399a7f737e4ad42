/*
 * A jigsaw structure whose settings come from a codec that each subclass builds from its own
 * constructor through createCodec. All variants therefore share one field layout and differ only
 * in the type they report. To generate, it samples the start height for the chunk, places the
 * start at X and Z taken from the chunk position, and hands the stored pool, depth, projection and
 * distance limit to the jigsaw assembler.
 */
package github.jorgaomc.structures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.jorgaomc.LMStructures;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_5434;
import net.minecraft.class_5868;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;
import net.minecraft.class_8891;

/**
 * A jigsaw structure read from a data pack (start pool, size, start height, heightmap projection,
 * distance from centre) that allows up to MAX_SIZE levels of pieces where vanilla stops at 20.
 */
public class ExtendedJigsawStructure extends class_3195 {

    /**
     * The upper bound of the size field in the codec. A data pack value above 64 fails to decode
     * rather than being clamped.
     */
    public static final int MAX_SIZE = 64;

    /**
     * Builds the base class itself; subclasses pass their own constructors to createCodec instead.
     */
    public static final MapCodec<ExtendedJigsawStructure> CODEC = createCodec(ExtendedJigsawStructure::new);

    protected final class_6880<class_3785> startPool;
    protected final int size;
    protected final class_6122 startHeight;
    protected final Optional<class_2902.class_2903> projectStartToHeightmap;
    protected final int maxDistanceFromCenter;

    /** The constructor every subclass shares, so one codec shape serves them all. */
    protected interface Factory<S extends ExtendedJigsawStructure> {
        /**
         * The parameters come in the same order as the fields in createCodec's group.
         */
        S create(class_3195.class_7302 config, class_6880<class_3785> startPool, int size, class_6122 startHeight,
                 Optional<class_2902.class_2903> projectStartToHeightmap, int maxDistanceFromCenter);
    }

    /**
     * apply passes the group's values to create by position, so the field order here must match
     * the Factory's parameter order. size accepts 0 to MAX_SIZE and max_distance_from_center
     * accepts 1 to 128. A missing project_start_to_heightmap decodes as Optional.empty().
     */
    protected static <S extends ExtendedJigsawStructure> MapCodec<S> createCodec(Factory<S> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_3195.method_42697(instance),
                class_3785.field_24954.fieldOf("start_pool").forGetter(s -> s.startPool),
                Codec.intRange(0, MAX_SIZE).fieldOf("size").forGetter(s -> s.size),
                class_6122.field_31540.fieldOf("start_height").forGetter(s -> s.startHeight),
                class_2902.class_2903.field_24772.optionalFieldOf("project_start_to_heightmap").forGetter(s -> s.projectStartToHeightmap),
                Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(s -> s.maxDistanceFromCenter)
        ).apply(instance, factory::create));
    }

    public ExtendedJigsawStructure(class_3195.class_7302 config, class_6880<class_3785> startPool, int size,
                                   class_6122 startHeight, Optional<class_2902.class_2903> projectStartToHeightmap,
                                   int maxDistanceFromCenter) {
        super(config);
        this.startPool = startPool;
        this.size = size;
        this.startHeight = startHeight;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        // comp_568 is the chunk being generated, comp_566 its random, comp_562 its chunk generator
        // and comp_569 the world's height limits.
        class_1923 chunkPos = context.comp_568();
        // The height provider is sampled with the chunk's own random, so the start Y can differ
        // between chunks that use the same data.
        int y = startHeight.method_35391(context.comp_566(), new class_5868(context.comp_562(), context.comp_569()));
        class_2338 start = new class_2338(chunkPos.method_8326(), y, chunkPos.method_8328());
        // Only the pool, size, start position, heightmap projection and distance limit come from
        // data; the remaining arguments are fixed for every structure of this kind.
        return class_3778.method_30419(context, startPool, Optional.empty(), size, start, false,
                projectStartToHeightmap, maxDistanceFromCenter, class_8891.field_46826,
                class_5434.field_51911, class_5434.field_52235);
    }

    /**
     * Subclasses override this to report their own type; the base reports EXTENDED_JIGSAW.
     */
    @Override
    public class_7151<?> method_41618() {
        return LMStructures.EXTENDED_JIGSAW;
    }
}
