/*
 * Takes all of ExtendedJigsawStructure's fields, codec layout and generation, and changes only the
 * structure type it reports, LMStructures.ETERNATUS_COCOON. Its CODEC builds instances through
 * this class's constructor, so data decoded with it yields this subclass rather than the base.
 */
package github.jorgaomc.structures;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.LMStructures;

import java.util.Optional;

import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3785;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;

/**
 * The Eternatus cocoon: an extended jigsaw structure under its own structure type.
 */
public class EternatusCocoonStructure extends ExtendedJigsawStructure {

    public static final MapCodec<EternatusCocoonStructure> CODEC = createCodec(EternatusCocoonStructure::new);

    public EternatusCocoonStructure(class_3195.class_7302 config, class_6880<class_3785> startPool, int size,
            class_6122 startHeight, Optional<class_2902.class_2903> projectStartToHeightmap,
            int maxDistanceFromCenter) {
        super(config, startPool, size, startHeight, projectStartToHeightmap, maxDistanceFromCenter);
    }

    @Override
    public class_7151<?> method_41618() {
        return LMStructures.ETERNATUS_COCOON;
    }
}
