/*
 * Boots a headless host and checks what the mod registers: four structure types, the biome points
 * TerraBlender adds for the overworld, the pedestal renderers, and the client-side screens,
 * renderers, particles, layers and effects. Every test starts with boot, because the registries
 * and the client instance are filled in only after it. The pedestal test works on the server world
 * and the client copy together, running client tasks in between so the client block entity holds
 * what the server stored.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.*;

import github.jorgaomc.blocks.entity.*;
import github.jorgaomc.entities.*;
import github.jorgaomc.screen.*;
import host.Host;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import java.nio.file.Files;
import java.util.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import static github.jorgaomc.particles.ModParticles.*;

class RegistrationTest {
    /**
     * Each call boots into a fresh temporary directory, so world data from one test never reaches
     * another.
     */
    static class_3218 boot() throws Exception {
        return Host.boot(Files.createTempDirectory("lm")).method_30002();
    }

    static class_2960 id(String path) {
        return class_2960.method_60655("legendarymonuments", path);
    }

    /**
     * Scales both bounds by 10000 and truncates to long, the fixed-point form the asserted ranges
     * use; for example, range(0.5f, 1.0f) gives 5000 to 10000.
     */
    static class_6544.class_6546 range(float min, float max) {
        return new class_6544.class_6546((long) (min * 10000.0F), (long) (max * 10000.0F));
    }

    @Test
    void bootRegistersStructureTypesAndBiomeRegion() throws Exception {
        class_3218 world = boot();
        // Each of the four ids, resolved under the mod namespace, must map to the very same
        // structure type instance the mod holds, not just an equal one.
        Map.of("hoopa_pyramid", LMStructures.HOOPA_PYRAMID, "eternatus_cocoon", LMStructures.ETERNATUS_COCOON, "southern_island",
                LMStructures.SOUTHERN_ISLAND, "extended_jigsaw", LMStructures.EXTENDED_JIGSAW)
                .forEach((id, type) -> assertSame(type, class_7923.field_41147.method_10223(id(id))));
        var plains = github.jorgaomc.world.biome.LegendaryMonumentsTerraBlender.CHERRY_PLAINS;
        var points = terrablender.api.Regions.addOverworldBiomes(world.method_30349().method_30530(class_7924.field_41236));
        assertEquals(List.of(plains, plains, plains), points.stream().map(p -> p.getSecond()).toList());
        var warmest = points.get(2).getFirst();
        // The third point's six ranges are compared in component order, so this list must follow
        // comp_105 through comp_110.
        assertEquals(List.of(range(0.0f, 0.7f), range(-0.3f, 0.6f), range(0.5f, 1.0f), range(-0.7f, -0.2f), range(0.0f, 0.0f), range(-0.5f, 0.5f)),
                List.of(warmest.comp_105(), warmest.comp_106(), warmest.comp_107(), warmest.comp_108(), warmest.comp_109(), warmest.comp_110()));
        assertEquals(0L, warmest.comp_111());
    }

    @Test
    void singleAndDualPedestalsDrawWhatAPlayerPutsOnThem() throws Exception {
        var world = boot();
        for (class_3222 p : Host.players()) Host.disconnect(p);
        var player = Host.connect("PedestalDresser");
        // The renderer appends every item it draws to this shared list, so only the slice added
        // after before is compared.
        var drawn = class_310.method_1551().method_1480().drawn;
        int x = 0;
        for (class_2248 block : List.of(ModBlocks.PEDESTAL, ModBlocks.HOOPA_PEDESTAL)) {
            // x advances by 2 before it is used, so the two pedestals stand at x 2 and x 4.
            var pos = new class_2338(x += 2, 64, 8000);
            world.method_8652(pos, block.method_9564(), 3);
            // Each item is put in the main hand in turn and used once on the top face at the
            // block's centre.
            for (var item : List.of(class_1802.field_8477, class_1802.field_8687)) {
                player.method_6122(class_1268.field_5808, new class_1799(item));
                player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
            }
            // Client tasks must run before the client world is read, or its block entity would not
            // yet hold what the server stored.
            class_310.method_1551().runTasks();
            var pedestal = (BasePedestalBlockEntity) class_310.method_1551().field_1687.method_8321(pos);
            class_5614 factory = class_5616.FACTORIES.get(pedestal.method_11017());
            assertNotNull(factory);
            int before = drawn.size();
            factory.create(new class_5614.class_5615()).method_3569(pedestal, 0, new class_4587(), null, 0, 0);
            var held = ((BasePedestalBlockEntity) world.method_8321(pos)).getItems().stream().filter(s -> !s.method_7960()).toList();
            assertFalse(held.isEmpty());
            // Comparing the toString forms requires the drawn stacks to match the server's
            // non-empty stacks in the same order and with the same counts.
            assertEquals(held.toString(), drawn.subList(before, drawn.size()).toString());
        }
        Host.disconnect(player);
    }

    @Test
    void clientInitialiserRegistersScreensRenderersParticlesLayersAndEffects() throws Exception {
        boot();
        assertTrue(class_3929.PROVIDERS.keySet().containsAll(List.of(ModScreenHandlers.ARC_PHONE_SCREEN_HANDLER,
                SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER, LegendaryMonuments.KEY_ITEMS_SCREEN_HANDLER)));
        assertTrue(class_5616.FACTORIES.keySet().containsAll(List.of(ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY, ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY)));
        for (var item : List.of(ModItems.STEEL_PAULDRON, ModItems.ELECTRIC_PAULDRON, ModItems.ROCK_PAULDRON, ModItems.TITAN_PAULDRON,
                ModItems.ICE_PAULDRON, ModItems.DRAGON_PAULDRON)) assertNotNull(AccessoriesRendererRegistry.getRenderer(item));
        for (var particle : List.of(GALARIAN_FLAME, GROW1, GROW2, GROW3)) assertNotNull(ParticleFactoryRegistry.getInstance().get(particle));
        // All six lookups go into one list, and any null fails the test: both class_4722 maps for
        // the distortion wood type, the portal entity renderer and its model layer, the hero
        // shield item renderer and the distortion_world dimension effects.
        assertFalse(Arrays.asList(class_4722.field_21712.get(ModBlocks.DISTORTION_WOOD_TYPE), class_4722.field_40515.get(ModBlocks.DISTORTION_WOOD_TYPE),
                EntityRendererRegistry.get(ModEntities.DISTORTION_PORTAL), EntityModelLayerRegistry.get(distortion_portal.LAYER_LOCATION),
                BuiltinItemRendererRegistry.INSTANCE.get(ModItems.HEROSHIELD), DimensionRenderingRegistry.getDimensionEffects(id("distortion_world"))).contains(null));
        assertEquals(class_1921.method_23583(), BlockRenderLayerMap.INSTANCE.get(ModBlocks.URN_OF_FROST_BLOCK));
    }
}
