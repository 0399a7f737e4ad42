/*
 * Declares structure set keys and registers the mod's items under the legendarymonuments namespace
 * as ModItems initialises. structureSet only builds keys and adds nothing to any registry. Each
 * item field goes through register, which adds the item to the item registry and returns it as the
 * field's value. Initialisers run in textual order, so the key fields sit above the map items that
 * read them. TITAN_HAMMER also runs ModToolMaterials and TitanHammer code during its own
 * initialiser. Calling registerItems loads the class, and that is what runs all of this.
 */
package github.jorgaomc;

import github.jorgaomc.item.ArcPhoneItem;
import github.jorgaomc.item.DistortionPortalItem;
import github.jorgaomc.item.DragonPauldron;
import github.jorgaomc.item.ElectricPauldron;
import github.jorgaomc.item.KeldeoDangoItem;
import github.jorgaomc.item.ModToolMaterials;
import github.jorgaomc.item.MonumentMapItem;
import github.jorgaomc.item.RockPauldron;
import github.jorgaomc.item.SteelPauldron;
import github.jorgaomc.item.TitanHammer;
import github.jorgaomc.item.TitanPauldron;

import io.wispforest.accessories.api.AccessoryItem;

import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7059;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Only constants and two private helpers; there is no instance state, and every item is reached
 * through its public static final field.
 */
public class ModItems {

    // Structure set keys, named by the structure ids the locate and map code uses
    public static final class_5321<class_7059> BELL_TOWER_STRUCTURE_SET = structureSet("bell_tower");
    public static final class_5321<class_7059> HOOPA_PYRAMID_STRUCTURE_SET = structureSet("hoopa_pyramid");
    public static final class_5321<class_7059> ETERNATUS_COCOON_STRUCTURE_SET = structureSet("eternatus_cocoon");
    public static final class_5321<class_7059> LUGIA_TEMPLE_STRUCTURE_SET = structureSet("lugia_temple");
    /**
     * The id is kyuremcave, with no underscore, so lookups go by that spelling and not by the
     * constant's name.
     */
    public static final class_5321<class_7059> KYUREM_CAVE_STRUCTURE_SET = structureSet("kyuremcave");
    public static final class_5321<class_7059> REGICE_TEMPLE_STRUCTURE_SET = structureSet("regice_temple");
    public static final class_5321<class_7059> REGIROCK_TEMPLE_STRUCTURE_SET = structureSet("regirock_temple");
    public static final class_5321<class_7059> REGISTEEL_TEMPLE_STRUCTURE_SET = structureSet("registeel_temple");
    public static final class_5321<class_7059> REGIGIGAS_TEMPLE_STRUCTURE_SET = structureSet("regigigas_temple");
    /**
     * As with the Kyurem key, the id dragonspiraltower drops the underscores that the field name
     * has.
     */
    public static final class_5321<class_7059> DRAGONSPIRAL_TOWER_STRUCTURE_SET = structureSet("dragonspiraltower");
    public static final class_5321<class_7059> SWORD_STRUCTURE_SET = structureSet("sword");
    public static final class_5321<class_7059> SHIELD_STRUCTURE_SET = structureSet("shield");
    public static final class_5321<class_7059> DRAGOELEKI_TEMPLE_STRUCTURE_SET = structureSet("dragoeleki_temple");
    public static final class_5321<class_7059> DYNA_TREE_STRUCTURE_SET = structureSet("dyna_tree");
    public static final class_5321<class_7059> SOUTHERN_ISLAND_STRUCTURE_SET = structureSet("southern_island");
    /**
     * This path contains a slash, so the key lives under a nested traditional_village path. From
     * this key down, no map item in this class uses the key.
     */
    public static final class_5321<class_7059> ECRUTEAK_VILLAGE_STRUCTURE_SET = structureSet("traditional_village/ecruteak");
    public static final class_5321<class_7059> HEATRAN_CAVE_STRUCTURE_SET = structureSet("heatran_cave");
    public static final class_5321<class_7059> GIRATINA_ISLAND_STRUCTURE_SET = structureSet("giratina_island");
    public static final class_5321<class_7059> FINAL_ISLAND_STRUCTURE_SET = structureSet("final_island");
    public static final class_5321<class_7059> SNOWPOINT_TEMPLE_STRUCTURE_SET = structureSet("snowpoint_temple");
    public static final class_5321<class_7059> SPEAR_PILLAR_STRUCTURE_SET = structureSet("spear_pillar");
    public static final class_5321<class_7059> TURNBACK_CAVE_STRUCTURE_SET = structureSet("turnback_cave");
    public static final class_5321<class_7059> LAKE_VALOR_STRUCTURE_SET = structureSet("lake_valor");
    public static final class_5321<class_7059> LAKE_ACUITY_STRUCTURE_SET = structureSet("lake_acuity");
    public static final class_5321<class_7059> LAKE_VERITY_STRUCTURE_SET = structureSet("lake_verity");
    public static final class_5321<class_7059> LIBERTY_ISLAND_STRUCTURE_SET = structureSet("liberty_island");
    /**
     * These four ids equal the shrine block ids in ModBlocks, but a structure set key and a block
     * id sit in different registries, so they do not collide.
     */
    public static final class_5321<class_7059> GRASSWITHER_SHRINE_STRUCTURE_SET = structureSet("grasswither_shrine");
    public static final class_5321<class_7059> FIRESCOURGE_SHRINE_STRUCTURE_SET = structureSet("firescourge_shrine");
    public static final class_5321<class_7059> GROUNDBLIGHT_SHRINE_STRUCTURE_SET = structureSet("groundblight_shrine");
    public static final class_5321<class_7059> ICEREND_SHRINE_STRUCTURE_SET = structureSet("icerend_shrine");

    /**
     * The plain items use default settings and no subclass. Each field name is its id in upper
     * case; for example, galar_particle becomes GALAR_PARTICLE and regicesoul becomes REGICESOUL.
     */
    public static final class_1792 GALAR_PARTICLE = register("galar_particle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LIGHTSTONE_SHARD = register("lightstone_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DARKSTONE_SHARD = register("darkstone_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CLEAR_BELL = register("clear_bell", new class_1792(new class_1792.class_1793()));
    public static final class_1792 MAGMA_STONE = register("magma_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 FIRESCOURGE_SEAL = register("firescourge_seal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GRASSWITHER_SEAL = register("grasswither_seal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GROUNDBLIGHT_SEAL = register("groundblight_seal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ICEREND_SEAL = register("icerend_seal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 VORTEX_STONE = register("vortex_stone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 IDEALS_BOTTLE = register("ideals_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 ORIGIN_INGOT = register("origin_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 OLD_SEA_MAP = register("old_sea_map", new class_1792(new class_1792.class_1793()));
    public static final class_1792 GOLEM_SCRAP = register("golem_scrap", new class_1792(new class_1792.class_1793()));
    public static final class_1792 RED_CHAIN = register("red_chain", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LIBERTY_PASS = register("liberty_pass", new class_1792(new class_1792.class_1793()));
    public static final class_1792 LUGIA_KEY = register("lugia_key", new class_1792(new class_1792.class_1793()));
    public static final class_1792 REGICESOUL = register("regicesoul", new class_1792(new class_1792.class_1793()));
    public static final class_1792 REGIGLACE = register("regiglace", new class_1792(new class_1792.class_1793()));
    public static final class_1792 BLUE_FEATHER = register("blue_feather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SUICUNE_TREAT = register("suicune_treat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 POKETREAT_BOX = register("poketreat_box", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CELESTICA_FLUTE = register("celestica_flute", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SILVER_WING = register("silver_wing", new class_1792(new class_1792.class_1793()));
    public static final class_1792 AZURE_FLUTE = register("azure_flute", new class_1792(new class_1792.class_1793()));
    // The three ingredients FootprintTracker looks up by id
    public static final class_1792 SPECIAL_SPICES = register("special_spices", new class_1792(new class_1792.class_1793()));
    /**
     * Since FootprintTracker finds these by id, renaming special_meat_chunks or either of its
     * neighbours would make that lookup miss, even if the field names stayed the same.
     */
    public static final class_1792 SPECIAL_MEAT_CHUNKS = register("special_meat_chunks", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SPECIAL_LEAFY_GREENS = register("special_leafy_greens", new class_1792(new class_1792.class_1793()));

    /**
     * Built from class_1819 directly with default settings, not from a mod subclass as the
     * pauldrons are.
     */
    public static final class_1792 HEROSHIELD = register("heroshield", new class_1819(new class_1792.class_1793()));

    /**
     * Five pauldrons have their own subclasses, while ICE_PAULDRON below is a bare AccessoryItem
     * from the accessories library.
     */
    public static final class_1792 STEEL_PAULDRON = register("steel_pauldron", new SteelPauldron(new class_1792.class_1793()));
    public static final class_1792 ELECTRIC_PAULDRON = register("electric_pauldron", new ElectricPauldron(new class_1792.class_1793()));
    public static final class_1792 ROCK_PAULDRON = register("rock_pauldron", new RockPauldron(new class_1792.class_1793()));
    public static final class_1792 TITAN_PAULDRON = register("titan_pauldron", new TitanPauldron(new class_1792.class_1793()));
    public static final class_1792 DRAGON_PAULDRON = register("dragon_pauldron", new DragonPauldron(new class_1792.class_1793()));
    public static final class_1792 ICE_PAULDRON = register("ice_pauldron", new AccessoryItem(new class_1792.class_1793()));

    /**
     * Both the attribute modifiers and the method_7895 value come from this initialiser. The
     * second is read from the same CUSTOM_MATERIAL passed as the first constructor argument, so
     * durability and material cannot drift apart.
     */
    public static final class_1792 TITAN_HAMMER = register("titan_hammer", new TitanHammer(ModToolMaterials.CUSTOM_MATERIAL,
            new class_1792.class_1793()
                    .method_57348(TitanHammer.createAttributeModifiers())
                    .method_7895(ModToolMaterials.CUSTOM_MATERIAL.method_8025())));
    /**
     * The id curry_of_justice is what the registry knows; the KeldeoDangoItem class name has no
     * part in it.
     */
    public static final class_1792 CURRY_OF_JUSTICE = register("curry_of_justice", new KeldeoDangoItem(new class_1792.class_1793()));
    public static final class_1792 DISTORTION_PORTAL = register("distortion_portal", new DistortionPortalItem(new class_1792.class_1793()));
    public static final class_1792 ARC_PHONE = register("arc_phone", new ArcPhoneItem(new class_1792.class_1793()));

    // One map per structure MapInitializer knows, with its display name and colour
    public static final class_1792 BELL_TOWER_MAP = register("bell_tower_map", new MonumentMapItem("Bell Tower", BELL_TOWER_STRUCTURE_SET, 0x7F3300, null, new class_1792.class_1793()));
    /**
     * Each map passes a display name, a structure set key, a colour in hex, null, and default
     * settings. The key fields above are initialised first because they are declared first.
     */
    public static final class_1792 HOOPA_PYRAMID_MAP = register("hoopa_pyramid_map", new MonumentMapItem("Hoopa Pyramid", HOOPA_PYRAMID_STRUCTURE_SET, 0xDD00FF, null, new class_1792.class_1793()));
    public static final class_1792 ETERNATUS_COCOON_MAP = register("eternatus_cocoon_map", new MonumentMapItem("Eternatus Cocoon", ETERNATUS_COCOON_STRUCTURE_SET, 0xFF0066, null, new class_1792.class_1793()));
    public static final class_1792 LUGIA_TEMPLE_MAP = register("lugia_temple_map", new MonumentMapItem("Lugia Temple", LUGIA_TEMPLE_STRUCTURE_SET, 0x0077BB, null, new class_1792.class_1793()));
    public static final class_1792 KYUREM_CAVE_MAP = register("kyurem_cave_map", new MonumentMapItem("Kyurem Cave", KYUREM_CAVE_STRUCTURE_SET, 0x66FFFF, null, new class_1792.class_1793()));
    public static final class_1792 REGICE_TEMPLE_MAP = register("regice_temple_map", new MonumentMapItem("Regice Temple", REGICE_TEMPLE_STRUCTURE_SET, 0x00FFFF, null, new class_1792.class_1793()));
    public static final class_1792 REGIROCK_TEMPLE_MAP = register("regirock_temple_map", new MonumentMapItem("Regirock Temple", REGIROCK_TEMPLE_STRUCTURE_SET, 0xCC6600, null, new class_1792.class_1793()));
    public static final class_1792 REGISTEEL_TEMPLE_MAP = register("registeel_temple_map", new MonumentMapItem("Registeel Temple", REGISTEEL_TEMPLE_STRUCTURE_SET, 0x888888, null, new class_1792.class_1793()));
    public static final class_1792 REGIGIGAS_TEMPLE_MAP = register("regigigas_temple_map", new MonumentMapItem("Regigigas Temple", REGIGIGAS_TEMPLE_STRUCTURE_SET, 0xFFFFFF, null, new class_1792.class_1793()));
    public static final class_1792 DRAGONSPIRAL_TOWER_MAP = register("dragonspiral_tower_map", new MonumentMapItem("Dragonspiral Tower", DRAGONSPIRAL_TOWER_STRUCTURE_SET, 0x3366CC, null, new class_1792.class_1793()));
    /**
     * Declared out of the key order above, which does no harm because each map reads its key
     * through its field and not by position.
     */
    public static final class_1792 SOUTHERN_ISLAND_MAP = register("southern_island_map", new MonumentMapItem("Southern Island", SOUTHERN_ISLAND_STRUCTURE_SET, 0x00AAFF, null, new class_1792.class_1793()));
    public static final class_1792 SWORD_MAP = register("sword_map", new MonumentMapItem("Sword Monument", SWORD_STRUCTURE_SET, 0xFF0000, null, new class_1792.class_1793()));
    public static final class_1792 SHIELD_MAP = register("shield_map", new MonumentMapItem("Shield Monument", SHIELD_STRUCTURE_SET, 0x0000FF, null, new class_1792.class_1793()));
    public static final class_1792 DRAGOELEKI_TEMPLE_MAP = register("dragoeleki_temple_map", new MonumentMapItem("Dragoeleki Temple", DRAGOELEKI_TEMPLE_STRUCTURE_SET, 0xFFFF00, null, new class_1792.class_1793()));
    /**
     * Fifteen map items in all, one for each key from BELL_TOWER_STRUCTURE_SET through
     * SOUTHERN_ISLAND_STRUCTURE_SET.
     */
    public static final class_1792 DYNA_TREE_MAP = register("dyna_tree_map", new MonumentMapItem("Dyna Tree", DYNA_TREE_STRUCTURE_SET, 0x00FF00, null, new class_1792.class_1793()));

    /**
     * Returns the registered item so each field is set in one expression. The id path is the given
     * name, so two fields passing the same name would both target one id.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", name), item);
    }

    /**
     * Builds a key only; unlike register it adds nothing to any registry, so building the same id
     * twice yields equal keys without side effects.
     */
    private static class_5321<class_7059> structureSet(String id) {
        return class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", id));
    }

    /**
     * Only logs, but calling it loads the class and so registers the items above.
     */
    public static void registerItems() {
        LegendaryMonuments.LOGGER.info("Registering items for {}", "legendarymonuments");
    }
}
