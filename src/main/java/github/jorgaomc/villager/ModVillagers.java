/*
 * Defines an entrepreneur villager profession and its trades. Static initializers first register a
 * point of interest bound to the suitcase block, then a profession whose workstation key names
 * that point of interest's identifier. registerTrades attaches offer factories for levels 1
 * through 5 with Fabric's TradeOfferHelper. registerVillagers only logs, but calling it, or
 * registerTrades, which reads ENTREPRENEUR, initializes the class and so performs both
 * registrations.
 */
package github.jorgaomc.villager;

import com.cobblemon.mod.common.CobblemonItems;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;
import github.jorgaomc.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.villager.VillagerProfessionBuilder;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9306;

public class ModVillagers {
    /**
     * ENTREPRENEUR_POI is declared first, so it is registered before the profession. The
     * profession refers to it only through a key built from the string "entrepreneur_poi", so that
     * string must stay identical to the name passed here.
     */
    public static final class_4158 ENTREPRENEUR_POI = registerPOI("entrepreneur_poi", ModBlocks.SUITCASE_BLOCK);
    public static final class_3852 ENTREPRENEUR = registerProfession("entrepreneur",
            class_5321.method_29179(class_7923.field_41128.method_30517(), class_2960.method_60655("legendarymonuments", "entrepreneur_poi")));

    public static void registerVillagers() {
        LegendaryMonuments.LOGGER.info("Registering Villagers for legendarymonuments");
    }

    public static void registerTrades() {
        TradeOfferHelper.registerVillagerOffers(ModVillagers.ENTREPRENEUR,
                1, factories -> {
                    // Each lambda builds a new class_1914 every time it is invoked. Level 1 has
                    // three offers: two sell CobblemonItems stacks for one field_8687, and the
                    // third takes six galar particles for one field_8687. All three pass the same
                    // trailing values 30, 2 and 0.2f.
                    factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 1), new class_1799(CobblemonItems.RELIC_COIN, 2), 30, 2, 0.2f));

                    factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 1), new class_1799(CobblemonItems.EXPERIENCE_CANDY_XS, 2), 30, 2, 0.2f));

                    factories.add((entity, random) -> new class_1914(new class_9306(ModItems.GALAR_PARTICLE, 6), new class_1799(class_1802.field_8687, 1), 30, 2, 0.2f));
                });
        TradeOfferHelper.registerVillagerOffers(ModVillagers.ENTREPRENEUR, 2, factories -> {
            // From level 2 on, each offer passes a second cost wrapped in Optional.of between the
            // first cost and the result stack. The two level-2 offers also differ from each other
            // in their trailing numbers.
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 32), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 32)), new class_1799(ModItems.POKETREAT_BOX, 1), 5, 15, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 45), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 50)), new class_1799(ModBlocks.DREAM_CATCHER.method_8389(), 1), 2, 20, 0.2f));
        });
        TradeOfferHelper.registerVillagerOffers(ModVillagers.ENTREPRENEUR, 3, factories -> {
            // The four level-3 offers are identical except for the seal item they give.
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 40), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 48)), new class_1799(ModItems.FIRESCOURGE_SEAL, 1), 1, 25, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 40), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 48)), new class_1799(ModItems.ICEREND_SEAL, 1), 1, 25, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 40), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 48)), new class_1799(ModItems.GRASSWITHER_SEAL, 1), 1, 25, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 40), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 48)), new class_1799(ModItems.GROUNDBLIGHT_SEAL, 1), 1, 25, 0.2f));
        });
        TradeOfferHelper.registerVillagerOffers(ModVillagers.ENTREPRENEUR, 4, factories -> {
            // Level 4 uses RELIC_COIN_POUCH as the second cost, unlike the RELIC_COIN used at
            // levels 2, 3 and 5.
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 32), Optional.of(new class_9306(CobblemonItems.RELIC_COIN_POUCH, 16)), new class_1799(ModItems.LIGHTSTONE_SHARD, 1), 3, 25, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 32), Optional.of(new class_9306(CobblemonItems.RELIC_COIN_POUCH, 16)), new class_1799(ModItems.DARKSTONE_SHARD, 1), 3, 25, 0.2f));
        });
        TradeOfferHelper.registerVillagerOffers(ModVillagers.ENTREPRENEUR, 5, factories -> {
            // The two level-5 offers differ in their first cost, 64 versus 60 field_8687, and in
            // the item they give.
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 64), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 64)), new class_1799(ModItems.CELESTICA_FLUTE, 1), 1, 30, 0.2f));
            factories.add((entity, random) -> new class_1914(new class_9306(class_1802.field_8687, 60), Optional.of(new class_9306(CobblemonItems.RELIC_COIN, 64)), new class_1799(ModItems.SILVER_WING, 1), 1, 30, 0.2f));
        });
    }

    /**
     * In Fabric's PointOfInterestHelper.register, the two 1 arguments are the ticket count and the
     * search distance. The block given here is the only block that forms this point of interest.
     */
    private static class_4158 registerPOI(String name, class_2248 block) {
        return PointOfInterestHelper.register(class_2960.method_60655("legendarymonuments", name),
                1, 1, block);
    }

    private static class_3852 registerProfession(String name, class_5321<class_4158> type) {
        // A null key produces a logged error and a null profession, and nothing is registered.
        if (type == null) {
            LegendaryMonuments.LOGGER.error("POI key is null for profession: " + name);
            return null;
        }
        // The registry identifier and the builder's id are built from the same name, so they
        // always match. The workstation is the point-of-interest key passed in.
        return class_2378.method_10230(class_7923.field_41195, class_2960.method_60655("legendarymonuments", name),
                VillagerProfessionBuilder.create().id(class_2960.method_60655("legendarymonuments", name))
                        .workstation(type)
                        .workSound(class_3417.field_20678).build());
    }
}
