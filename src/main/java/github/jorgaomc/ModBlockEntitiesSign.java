package github.jorgaomc;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2625;
import net.minecraft.class_2960;
import net.minecraft.class_7717;
import net.minecraft.class_7923;

public class ModBlockEntitiesSign {
    /**
     * Registration runs when this class is first loaded. The sign blocks in ModBlocks create their
     * block entities with these types.
     */
    public static final class_2591<class_2625> DISTORTION_SIGN_ENTITY = class_2378.method_10230(
            class_7923.field_41181, class_2960.method_60655("legendarymonuments", "distortion_sign_entity"),
            class_2591.class_2592.method_20528(
                    (pos, state) -> new class_2625(ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY, pos, state),
                    ModBlocks.DISTORTION_SIGN, ModBlocks.DISTORTION_WALL_SIGN).method_11034(null));

    /**
     * The hanging sign entity has no constructor taking a type, so it answers this type itself.
     */
    public static final class_2591<class_7717> DISTORTION_HANGING_SIGN_ENTITY = class_2378.method_10230(
            class_7923.field_41181, class_2960.method_60655("legendarymonuments", "distortion_hanging_sign_entity"),
            class_2591.class_2592.<class_7717>method_20528(
                    (pos, state) -> new class_7717(pos, state) {
                        @Override
                        public class_2591<?> method_11017() {
                            return ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY;
                        }
                    },
                    ModBlocks.DISTORTION_HANGING_SIGN, ModBlocks.DISTORTION_WALL_HANGING_SIGN).method_11034(null));

    /**
     * Only logs, but calling it loads the class and so registers the two types.
     */
    public static void registerBlockEntities() {
        LegendaryMonuments.LOGGER.info("Registering sign block entities for {}", "legendarymonuments");
    }
}
