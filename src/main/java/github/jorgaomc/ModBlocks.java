/*
 * Registers the mod's blocks under the legendarymonuments namespace as ModBlocks initialises, and
 * gives most of them a matching item. Each field calls registerBlock, which goes through
 * registerBlockWithoutItem and then registerItem. The four signs and two torches call
 * registerBlockWithoutItem alone, and a static block further down registers one shared item for
 * each standing and wall pair. Java runs field initialisers and static blocks in textual order, so
 * a block must sit above any block that reads it. Nothing is registered until the class is loaded,
 * which calling registerBlocks forces.
 */
package github.jorgaomc;

import github.jorgaomc.blocks.FootprintBlock;
import github.jorgaomc.blocks.HoopaBossSummonBlock;
import github.jorgaomc.blocks.PedestalBlock;
import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.blocks.RuinousShrineBlock;
import github.jorgaomc.blocks.SanctuaryBlock;
import github.jorgaomc.blocks.ShrineBlock;
import github.jorgaomc.blocks.StakeBlock;
import github.jorgaomc.blocks.SuitcaseBlock;
import github.jorgaomc.blocks.VictiniLockBlock;
import github.jorgaomc.blocks.entity.ModBlockEntities;
import github.jorgaomc.particles.ModParticles;

import java.util.Optional;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1822;
import net.minecraft.class_1827;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2397;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2473;
import net.minecraft.class_2482;
import net.minecraft.class_2508;
import net.minecraft.class_2510;
import net.minecraft.class_2527;
import net.minecraft.class_2533;
import net.minecraft.class_2551;
import net.minecraft.class_2555;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7713;
import net.minecraft.class_7715;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8813;
import net.minecraft.class_8923;

/**
 * Every block is a public static final field, so other classes reach a block by field name and do
 * not need a registry lookup; the class has no instance state.
 */
public class ModBlocks {

    // The distortion wood set shares one block set type and one wood type
    public static final class_8177 DISTORTION_BLOCK_SET_TYPE = class_8177.method_49233(new class_8177("legendarymonuments:distortion"));
    /**
     * Built on DISTORTION_BLOCK_SET_TYPE, so that field must be initialised first. The fence gate
     * and the four signs take this wood type, while the door, trapdoor, button and pressure plate
     * take the set type directly.
     */
    public static final class_4719 DISTORTION_WOOD_TYPE = class_4719.method_24027(new class_4719("legendarymonuments:distortion", DISTORTION_BLOCK_SET_TYPE));

    /**
     * The five plain wood blocks here all pass 2.0F to method_9632. The door and trapdoor below
     * pass 3.0F and also call method_22488, and the button and pressure plate pass 0.5F after
     * method_9634.
     */
    public static final class_2248 DISTORTION_LOG = registerBlock("distortion_log",
            new class_2465(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 DISTORTION_PLANKS = registerBlock("distortion_planks",
            new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 DISTORTION_SLAB = registerBlock("distortion_slab",
            new class_2482(class_4970.class_2251.method_9637().method_9632(2.0F)));
    /**
     * DISTORTION_PLANKS.method_9564() is read while this initialiser runs, so the planks field
     * must stay above this one. If it were moved below, the field would still be null here and the
     * call would throw a NullPointerException, which stops ModBlocks from loading at all.
     */
    public static final class_2248 DISTORTION_STAIRS = registerBlock("distortion_stairs",
            new class_2510(DISTORTION_PLANKS.method_9564(), class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 DISTORTION_FENCE = registerBlock("distortion_fence",
            new class_2354(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 DISTORTION_FENCE_GATE = registerBlock("distortion_fence_gate",
            new class_2349(DISTORTION_WOOD_TYPE, class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 DISTORTION_DOOR = registerBlock("distortion_door",
            new class_2323(DISTORTION_BLOCK_SET_TYPE, class_4970.class_2251.method_9637().method_9632(3.0F).method_22488()));
    public static final class_2248 DISTORTION_TRAPDOOR = registerBlock("distortion_trapdoor",
            new class_2533(DISTORTION_BLOCK_SET_TYPE, class_4970.class_2251.method_9637().method_9632(3.0F).method_22488()));
    public static final class_2248 DISTORTION_BUTTON = registerBlock("distortion_button",
            new class_2269(DISTORTION_BLOCK_SET_TYPE, 30, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F)));
    public static final class_2248 DISTORTION_PRESSURE_PLATE = registerBlock("distortion_pressure_plate",
            new class_2440(DISTORTION_BLOCK_SET_TYPE, class_4970.class_2251.method_9637().method_9634().method_9632(0.5F)));
    /**
     * The leaves and the sapling are the only blocks in this class that call method_9640.
     */
    public static final class_2248 DISTORTION_LEAVES = registerBlock("distortion_leaves",
            new class_2397(class_4970.class_2251.method_9637().method_9632(0.2F).method_9640().method_22488()));
    // The sapling grows the configured distortion tree (a DistortionTreeFeature)
    public static final class_2248 DISTORTION_SAPLING = registerBlock("distortion_sapling",
            new class_2473(new class_8813("distortion", Optional.empty(),
                    Optional.of(class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("legendarymonuments", "distortion_tree"))),
                    Optional.empty()),
                    class_4970.class_2251.method_9637().method_9634().method_9640().method_9618()));

    // The four signs make block entities of ModBlockEntitiesSign's types
    public static final class_2248 DISTORTION_SIGN = registerBlockWithoutItem("distortion_sign",
            new class_2508(DISTORTION_WOOD_TYPE, class_4970.class_2251.method_9637().method_9634().method_9632(1.0F)) {
                // Overridden so that each placed standing sign gets its block entity from
                // DISTORTION_SIGN_ENTITY's method_11032, using the position and state it is given.
                @Override
                public class_2586 method_10123(class_2338 pos, class_2680 state) {
                    // The field is read only when a block entity is made, not while ModBlocks
                    // initialises. ModBlockEntitiesSign's own initialiser reads
                    // ModBlocks.DISTORTION_SIGN, so this keeps either class from needing the
                    // other's fields during static initialisation.
                    return ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY.method_11032(pos, state);
                }
            });
    /**
     * method_16228 is passed DISTORTION_SIGN, so the standing sign must be initialised above this
     * field or it would receive null.
     */
    public static final class_2248 DISTORTION_WALL_SIGN = registerBlockWithoutItem("distortion_wall_sign",
            new class_2551(DISTORTION_WOOD_TYPE, class_4970.class_2251.method_9637().method_9634().method_9632(1.0F).method_16228(DISTORTION_SIGN)) {
                // Same override as the standing sign: both variants share DISTORTION_SIGN_ENTITY,
                // which ModBlockEntitiesSign builds with both of these blocks listed.
                @Override
                public class_2586 method_10123(class_2338 pos, class_2680 state) {
                    return ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY.method_11032(pos, state);
                }
            });
    /**
     * The hanging variants use DISTORTION_HANGING_SIGN_ENTITY instead. Its entities report that
     * type through the override in ModBlockEntitiesSign, so the block and the entity name the same
     * type.
     */
    public static final class_2248 DISTORTION_HANGING_SIGN = registerBlockWithoutItem("distortion_hanging_sign",
            new class_7713(DISTORTION_WOOD_TYPE, class_4970.class_2251.method_9637().method_9634().method_9632(1.0F)) {
                @Override
                public class_2586 method_10123(class_2338 pos, class_2680 state) {
                    // Read lazily for the same reason as the standing sign, since
                    // ModBlockEntitiesSign lists this block and the wall hanging sign when it
                    // initialises.
                    return ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY.method_11032(pos, state);
                }
            });
    /**
     * As with the wall sign, method_16228 takes the standing hanging sign declared just above, so
     * the two fields must keep this order.
     */
    public static final class_2248 DISTORTION_WALL_HANGING_SIGN = registerBlockWithoutItem("distortion_wall_hanging_sign",
            new class_7715(DISTORTION_WOOD_TYPE, class_4970.class_2251.method_9637().method_9634().method_9632(1.0F).method_16228(DISTORTION_HANGING_SIGN)) {
                @Override
                public class_2586 method_10123(class_2338 pos, class_2680 state) {
                    return ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY.method_11032(pos, state);
                }
            });
    // One item places a sign either standing or on a wall, and likewise for the hanging signs
    static {
        // Kept out of registerBlock because one item serves both the standing and the wall block.
        // The item reuses the id distortion_sign in the item registry, and this static block sits
        // below both sign fields so neither is null.
        registerItem("distortion_sign", new class_1822(new class_1792.class_1793(), DISTORTION_SIGN, DISTORTION_WALL_SIGN));
        // This item takes the two blocks first and the settings last, the reverse of the argument
        // order of the sign item above.
        registerItem("distortion_hanging_sign", new class_7707(DISTORTION_HANGING_SIGN, DISTORTION_WALL_HANGING_SIGN, new class_1792.class_1793()));
    }

    /**
     * The origin glass, its slab and its stairs all pass 0.3F to method_9632 and all call
     * method_22488.
     */
    public static final class_2248 ORIGIN_GLASS = registerBlock("origin_glass",
            new class_8923(class_4970.class_2251.method_9637().method_9632(0.3F).method_22488()));
    public static final class_2248 ORIGIN_GLASS_SLAB = registerBlock("origin_glass_slab",
            new class_2482(class_4970.class_2251.method_9637().method_9632(0.3F).method_22488()));
    /**
     * Reads ORIGIN_GLASS.method_9564() during initialisation, so ORIGIN_GLASS has to stay above
     * this field for the same reason as the distortion stairs.
     */
    public static final class_2248 ORIGIN_GLASS_STAIRS = registerBlock("origin_glass_stairs",
            new class_2510(ORIGIN_GLASS.method_9564(), class_4970.class_2251.method_9637().method_9632(0.3F).method_22488()));

    // Torches giving off galarian flames; one item places either
    public static final class_2248 GALARIAN_TORCH = registerBlockWithoutItem("galarian_torch",
            new class_2527(ModParticles.GALARIAN_FLAME, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 14)));
    /**
     * The wall torch has no item of its own and takes the standing torch through method_16228.
     * Both torches give the constant 14 to method_9631, since the lambda ignores the state it is
     * given.
     */
    public static final class_2248 GALARIAN_WALL_TORCH = registerBlockWithoutItem("galarian_wall_torch",
            new class_2555(ModParticles.GALARIAN_FLAME, class_4970.class_2251.method_9637().method_9634().method_9618().method_9631(state -> 14).method_16228(GALARIAN_TORCH)));
    static {
        // Placed after both torch fields so neither is null. The single item id galarian_torch
        // covers both blocks, so galarian_wall_torch has no item.
        registerItem("galarian_torch", new class_1827(GALARIAN_TORCH, GALARIAN_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));
    }

    /**
     * From here through the Galarian urns the blocks are bare class_2248 instances with no
     * behaviour of their own. They differ only in the value passed to method_9632 and in whether
     * method_22488 is called; this one is the only one that skips it.
     */
    public static final class_2248 GALAR_PARTICLE_BLOCK = registerBlock("galar_particle_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 DISTORTION_CRYSTAL = registerBlock("distortion_crystal",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 DREAM_CATCHER = registerBlock("dream_catcher",
            new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488()));
    public static final class_2248 CORRECT_REGI_LIGHT = registerBlock("correct_regi_light",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 FALSE_REGI_LIGHT = registerBlock("false_regi_light",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 POKEMON_TRIAL_SPAWNER = registerBlock("pokemon_trial_spawner",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 ILEX_SHRINE = registerBlock("ilex_shrine",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 URN_OF_EMBERS_BLOCK = registerBlock("urn_of_embers_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 URN_OF_FROST_BLOCK = registerBlock("urn_of_frost_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 URN_OF_STORMS_BLOCK = registerBlock("urn_of_storms_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 GALARIAN_URN_OF_EMBERS_BLOCK = registerBlock("galarian_urn_of_embers_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 GALARIAN_URN_OF_FROST_BLOCK = registerBlock("galarian_urn_of_frost_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 GALARIAN_URN_OF_STORMS_BLOCK = registerBlock("galarian_urn_of_storms_block",
            new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));

    /**
     * The four shrines take their type from ShrineBlock.ShrineType and, unlike the stakes below,
     * do not call method_22488.
     */
    public static final class_2248 FIRESCOURGE_SHRINE = registerBlock("firescourge_shrine",
            new RuinousShrineBlock(class_4970.class_2251.method_9637().method_9632(1.5F), ShrineBlock.ShrineType.FIRESCOURGE));
    public static final class_2248 GRASSWITHER_SHRINE = registerBlock("grasswither_shrine",
            new RuinousShrineBlock(class_4970.class_2251.method_9637().method_9632(1.5F), ShrineBlock.ShrineType.GRASSWITHER));
    public static final class_2248 ICEREND_SHRINE = registerBlock("icerend_shrine",
            new RuinousShrineBlock(class_4970.class_2251.method_9637().method_9632(1.5F), ShrineBlock.ShrineType.ICEREND));
    public static final class_2248 GROUNDBLIGHT_SHRINE = registerBlock("groundblight_shrine",
            new RuinousShrineBlock(class_4970.class_2251.method_9637().method_9632(1.5F), ShrineBlock.ShrineType.GROUNDBLIGHT));

    /**
     * The stakes take their type from ShrineTracker.ShrineType, a nested enum separate from the
     * one the shrines use. A shrine and the stake with the same name therefore carry constants of
     * two distinct enum types.
     */
    public static final class_2248 FIRESCOURGE_STAKE = registerBlock("firescourge_stake",
            new StakeBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), ShrineTracker.ShrineType.FIRESCOURGE));
    public static final class_2248 GRASSWITHER_STAKE = registerBlock("grasswither_stake",
            new StakeBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), ShrineTracker.ShrineType.GRASSWITHER));
    public static final class_2248 ICEREND_STAKE = registerBlock("icerend_stake",
            new StakeBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), ShrineTracker.ShrineType.ICEREND));
    public static final class_2248 GROUNDBLIGHT_STAKE = registerBlock("groundblight_stake",
            new StakeBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), ShrineTracker.ShrineType.GROUNDBLIGHT));

    /**
     * All four footprint blocks, COSMIC_DUST included, are FootprintBlock instances with the same
     * settings, told apart only by their FootprintTracker.FootprintType.
     */
    public static final class_2248 TERRAKION_FOOTPRINT = registerBlock("terrakion_footprint",
            new FootprintBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488(), FootprintTracker.FootprintType.TERRAKION));
    public static final class_2248 COBALION_FOOTPRINT = registerBlock("cobalion_footprint",
            new FootprintBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488(), FootprintTracker.FootprintType.COBALION));
    public static final class_2248 VIRIZION_FOOTPRINT = registerBlock("virizion_footprint",
            new FootprintBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488(), FootprintTracker.FootprintType.VIRIZION));
    public static final class_2248 COSMIC_DUST = registerBlock("cosmic_dust",
            new FootprintBlock(class_4970.class_2251.method_9637().method_9632(0.5F).method_22488(), FootprintTracker.FootprintType.COSMIC_DUST));

    public static final class_2248 HOOPA_BOSS_SUMMON = registerBlock("hoopa_boss_summon",
            new HoopaBossSummonBlock(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 REGI_STATUE = registerBlock("regi_statue",
            new RegiStatueBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    public static final class_2248 SANCTUARY_BLOCK = registerBlock("sanctuary_block",
            new SanctuaryBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488()));
    /**
     * Both lock blocks are built with no arguments. LugiaLockBlock has no import, so it resolves
     * within this package, while VictiniLockBlock comes from the blocks package.
     */
    public static final class_2248 LUGIA_LOCK = registerBlock("lugia_lock", new LugiaLockBlock());
    public static final class_2248 VICTINI_LOCK = registerBlock("victini_lock", new VictiniLockBlock());
    public static final class_2248 SUITCASE_BLOCK = registerBlock("suitcase_block",
            new SuitcaseBlock(class_4970.class_2251.method_9637().method_9632(1.0F).method_22488()));

    // Each pedestal makes the block entity of its own type, looked up when one is created
    public static final class_2248 PEDESTAL = registerBlock("pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.PEDESTAL_BE));
    /**
     * Every pedestal shares PedestalBlock and the same settings; only the supplied block entity
     * type differs. The lambdas are not called while ModBlocks initialises, so ModBlockEntities
     * need not be loaded yet.
     */
    public static final class_2248 ENTEI_PEDESTAL = registerBlock("entei_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.ENTEI_PEDESTAL_BE));
    public static final class_2248 SUICUNE_PEDESTAL = registerBlock("suicune_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.SUICUNE_PEDESTAL_BE));
    public static final class_2248 RAIKOU_PEDESTAL = registerBlock("raikou_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.RAIKOU_PEDESTAL_BE));
    public static final class_2248 LUGIA_PEDESTAL = registerBlock("lugia_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.LUGIA_PEDESTAL_BE));
    public static final class_2248 HO_OH_PEDESTAL = registerBlock("ho_oh_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.HO_OH_PEDESTAL_BE));
    public static final class_2248 ZACIAN_PEDESTAL = registerBlock("zacian_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.ZACIAN_PEDESTAL_BE));
    public static final class_2248 ZAMAZENTA_PEDESTAL = registerBlock("zamazenta_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.ZAMAZENTA_PEDESTAL_BE));
    public static final class_2248 HOOPA_PEDESTAL = registerBlock("hoopa_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.HOOPA_PEDESTAL_BE));
    public static final class_2248 RESHIRAM_PEDESTAL = registerBlock("reshiram_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.RESHIRAM_PEDESTAL_BE));
    public static final class_2248 ZEKROM_PEDESTAL = registerBlock("zekrom_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.ZEKROM_PEDESTAL_BE));
    public static final class_2248 KYUREM_PEDESTAL = registerBlock("kyurem_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.KYUREM_PEDESTAL_BE));
    public static final class_2248 LATIAS_PEDESTAL = registerBlock("latias_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.LATIAS_PEDESTAL_BE));
    public static final class_2248 HEATRAN_PEDESTAL = registerBlock("heatran_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.HEATRAN_PEDESTAL_BE));
    public static final class_2248 PALKIA_PEDESTAL = registerBlock("palkia_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.PALKIA_PEDESTAL_BE));
    public static final class_2248 DIALGA_PEDESTAL = registerBlock("dialga_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.DIALGA_PEDESTAL_BE));
    public static final class_2248 GIRATINA_PEDESTAL = registerBlock("giratina_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.GIRATINA_PEDESTAL_BE));
    public static final class_2248 MEW_PEDESTAL = registerBlock("mew_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.MEW_PEDESTAL_BE));
    public static final class_2248 REGICE_PEDESTAL = registerBlock("regice_pedestal",
            new PedestalBlock(class_4970.class_2251.method_9637().method_9632(1.5F).method_22488(), () -> ModBlockEntities.REGICE_PEDESTAL_BE));

    /**
     * Registers the block and a plain block item under the same id.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The block is registered first, so the item below is built on the exact instance the
        // registry call returned.
        class_2248 registered = registerBlockWithoutItem(name, block);
        // The item gets the same name as the block, so both ids match. They go into different
        // registries, field_41175 and field_41178, so the shared id does not clash.
        registerItem(name, new class_1747(registered, new class_1792.class_1793()));
        return registered;
    }

    private static class_2248 registerBlockWithoutItem(String name, class_2248 block) {
        // Every block id uses the legendarymonuments namespace, with the given name as its path,
        // so the name must be unique among this mod's blocks.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", name), block);
    }

    private static class_1792 registerItem(String name, class_1792 item) {
        // Used both by registerBlock and directly by the static blocks that register the shared
        // sign and torch items.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", name), item);
    }

    /**
     * Only logs, but calling it loads the class and so registers the blocks above.
     */
    public static void registerBlocks() {
        LegendaryMonuments.LOGGER.info("Registering blocks for {}", "legendarymonuments");
    }
}
