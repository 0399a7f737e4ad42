/*
 * Registers the mod's block entity types in the game's block entity registry under the
 * legendarymonuments namespace, each bound to exactly one block. The fields are static finals, so
 * the registrations run in declaration order the first time the class initializes, which
 * registerBlockEntities triggers. Each field reads its block from ModBlocks at that moment, so
 * that block must already be created then.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Registration happens when this class is first initialized; each type is bound to its block.
     */
    public static final class_2591<VictiniLockBlockEntity> VICTINI_LOCK_BE =
            register("victini_lock_be", VictiniLockBlockEntity::new, ModBlocks.VICTINI_LOCK);
    /**
     * The Regice, Suicune, Zacian and Zamazenta pedestal entities come from their own classes'
     * (pos, state) constructors, unlike the plain pedestals further down, which all share
     * BasePedestalBlockEntity.
     */
    public static final class_2591<RegicePedestalBlockEntity> REGICE_PEDESTAL_BE =
            register("regice_pedestal_be", RegicePedestalBlockEntity::new, ModBlocks.REGICE_PEDESTAL);
    public static final class_2591<SuicunePedestalBlockEntity> SUICUNE_PEDESTAL_BE =
            register("suicune_pedestal_be", SuicunePedestalBlockEntity::new, ModBlocks.SUICUNE_PEDESTAL);
    public static final class_2591<ZacianPedestalBlockEntity> ZACIAN_PEDESTAL_BE =
            register("zacian_pedestal_be", ZacianPedestalBlockEntity::new, ModBlocks.ZACIAN_PEDESTAL);
    public static final class_2591<ZamazentaPedestalBlockEntity> ZAMAZENTA_PEDESTAL_BE =
            register("zamazenta_pedestal_be", ZamazentaPedestalBlockEntity::new, ModBlocks.ZAMAZENTA_PEDESTAL);
    public static final class_2591<SanctuaryBlockEntity> SANCTUARY_BE =
            register("sanctuary_be", SanctuaryBlockEntity::new, ModBlocks.SANCTUARY_BLOCK);

    // Pedestals that only hold and show their offering.
    public static final class_2591<BasePedestalBlockEntity> PEDESTAL_BE = register("pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.PEDESTAL_BE, pos, state), ModBlocks.PEDESTAL);
    /**
     * Like PEDESTAL_BE, each lambda reads its own field to give the entity its type; the field is
     * still null while register runs, but the lambda runs only when an entity is created, after
     * the assignment. These pedestals get the one-slot base entity, whose special action always
     * returns false, so they hold one item and act on nothing.
     */
    public static final class_2591<BasePedestalBlockEntity> ENTEI_PEDESTAL_BE = register("entei_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.ENTEI_PEDESTAL_BE, pos, state), ModBlocks.ENTEI_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> RAIKOU_PEDESTAL_BE = register("raikou_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.RAIKOU_PEDESTAL_BE, pos, state), ModBlocks.RAIKOU_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> LUGIA_PEDESTAL_BE = register("lugia_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.LUGIA_PEDESTAL_BE, pos, state), ModBlocks.LUGIA_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> HO_OH_PEDESTAL_BE = register("ho_oh_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.HO_OH_PEDESTAL_BE, pos, state), ModBlocks.HO_OH_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> LATIAS_PEDESTAL_BE = register("latias_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.LATIAS_PEDESTAL_BE, pos, state), ModBlocks.LATIAS_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> HEATRAN_PEDESTAL_BE = register("heatran_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.HEATRAN_PEDESTAL_BE, pos, state), ModBlocks.HEATRAN_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> PALKIA_PEDESTAL_BE = register("palkia_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.PALKIA_PEDESTAL_BE, pos, state), ModBlocks.PALKIA_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> DIALGA_PEDESTAL_BE = register("dialga_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.DIALGA_PEDESTAL_BE, pos, state), ModBlocks.DIALGA_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> GIRATINA_PEDESTAL_BE = register("giratina_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.GIRATINA_PEDESTAL_BE, pos, state), ModBlocks.GIRATINA_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> MEW_PEDESTAL_BE = register("mew_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.MEW_PEDESTAL_BE, pos, state), ModBlocks.MEW_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> HOOPA_PEDESTAL_BE = register("hoopa_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.HOOPA_PEDESTAL_BE, pos, state), ModBlocks.HOOPA_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> RESHIRAM_PEDESTAL_BE = register("reshiram_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.RESHIRAM_PEDESTAL_BE, pos, state), ModBlocks.RESHIRAM_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> ZEKROM_PEDESTAL_BE = register("zekrom_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.ZEKROM_PEDESTAL_BE, pos, state), ModBlocks.ZEKROM_PEDESTAL);
    public static final class_2591<BasePedestalBlockEntity> KYUREM_PEDESTAL_BE = register("kyurem_pedestal_be",
            (pos, state) -> new BasePedestalBlockEntity(ModBlockEntities.KYUREM_PEDESTAL_BE, pos, state), ModBlocks.KYUREM_PEDESTAL);

    /**
     * Builds the type from the factory with the one block as its only valid host and null passed
     * as the data-fixer type, then registers it as legendarymonuments:id and returns the
     * registered instance; id has to be a valid identifier path, lowercase with underscores as
     * here.
     */
    private static <T extends class_2586> class_2591<T> register(String id, class_2591.class_5559<T> factory, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("legendarymonuments", id),
                class_2591.class_2592.method_20528(factory, block).method_11034(null));
    }

    /**
     * This method only logs, but calling it initializes the class and so runs the registrations
     * above. Calling it again does nothing more.
     */
    public static void registerBlockEntities() {
        // On a first call the static fields above are all assigned before this line runs, because
        // class initialization finishes before any static method body executes.
        LegendaryMonuments.LOGGER.info("Registering block entities for legendarymonuments");
    }
}
