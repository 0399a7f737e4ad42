/*
 * Registers everything the mod's client side needs at startup: entity and block-entity renderers,
 * a model layer, screens, network payload codecs and receivers, sign textures, dimension effects,
 * a built-in item renderer, block render layers, particle factories and accessory renderers. All
 * of it happens in one pass through onInitializeClient. Most steps only hand a factory, supplier
 * or key to a Fabric, Minecraft or Accessories registry, and the real objects are built later when
 * the game asks for them. The one packet handler written inline turns a server message into a
 * sanctuary screen and handler built locally from the message's fields.
 */
package github.jorgaomc;

import github.jorgaomc.blocks.entity.ModBlockEntities;
import github.jorgaomc.blocks.entity.renderer.DialgaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.DualPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.EnteiPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.GiratinaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.HoOhPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.LatiasPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.LugiaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.MewPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.PalkiaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.PedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.RaikouPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.SuicunePedestalBlockEntityRenderer;
import github.jorgaomc.client.render.DistortionPortalEntityRenderer;
import github.jorgaomc.client.render.HeatranPedestalBlockEntityRenderer;
import github.jorgaomc.client.render.RenderDragonPauldron;
import github.jorgaomc.client.render.RenderElectricPauldron;
import github.jorgaomc.client.render.RenderIcePauldron;
import github.jorgaomc.client.render.RenderRockPauldron;
import github.jorgaomc.client.render.RenderSteelPauldron;
import github.jorgaomc.client.render.RenderTitanPauldron;
import github.jorgaomc.client.screen.ArcPhoneScreen;
import github.jorgaomc.client.screen.KeyItemsScreen;
import github.jorgaomc.client.screen.LegendaryTrackingScreen;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.entities.ModEntities;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.LegendaryTrackingPayloads;
import github.jorgaomc.particles.GalarianFlameParticle;
import github.jorgaomc.particles.Grow1Particle;
import github.jorgaomc.particles.Grow2Particle;
import github.jorgaomc.particles.Grow3Particle;
import github.jorgaomc.particles.ModParticles;
import github.jorgaomc.screen.ModScreenHandlers;
import github.jorgaomc.screen.SanctuaryScreen;
import github.jorgaomc.screen.SanctuaryScreenHandler;
import github.jorgaomc.world.dimension.DistortionWorldEffects;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1059;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_5602;
import net.minecraft.class_5616;
import net.minecraft.class_600;
import net.minecraft.class_7761;
import net.minecraft.class_837;

/**
 * Fabric calls onInitializeClient on the client side because the class implements
 * ClientModInitializer; the static sprite below is created when the class loads, before that call.
 */
public class LegendaryMonumentsClient implements ClientModInitializer {
    /**
     * Sprite drawn on both parts of the hero shield. The texture must exist at this
     * path in the atlas named by the first argument.
     */
    private static final class_4730 HERO_SHIELD_SPRITE = new class_4730(
            class_1059.field_5275,
            class_2960.method_60655("legendarymonuments", "entity/heroshield")
        );
    /**
     * Every step here is a one-time side effect on a global registry or map, so calling this
     * method again would register the same keys a second time. The try block around the tracking
     * payload codecs is the only place in this method where such a failure is caught.
     */
    @Override
    public void onInitializeClient() {
        // Register entity renderers and models
        EntityRendererRegistry.register(ModEntities.DISTORTION_PORTAL, DistortionPortalEntityRenderer::new);
        // Binds the portal's layer location to its textured model data factory, so the layer has
        // model data to bake when entity models are loaded.
        EntityModelLayerRegistry.registerModelLayer(github.jorgaomc.entities.distortion_portal.LAYER_LOCATION, github.jorgaomc.entities.distortion_portal::getTexturedModelData);

        // Register screen handlers
        class_3929.method_17542(ModScreenHandlers.ARC_PHONE_SCREEN_HANDLER, ArcPhoneScreen::new);
        // Each call pairs a screen handler type with the screen constructor the client uses when
        // that handler is opened; the sanctuary screen can also be opened directly by the packet
        // receiver further down.
        class_3929.method_17542(SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER, SanctuaryScreen::new);
        LegendaryTrackingScreen.registerClientReceivers();
        github.jorgaomc.network.AppDataSyncPacket.registerPayload();
        github.jorgaomc.network.client.AppDataSyncClient.registerClientReceiver();
        github.jorgaomc.network.UnlockAppC2SPacket.registerPayload();
        // Register client-side payload codecs; failures (e.g. already registered) are only logged
        try {
            // The four registrations share one try, so if the first throws, the other three are
            // skipped as well. Request payloads are registered for client-to-server play and
            // response payloads for server-to-client play.
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.LocateRequestPayload.ID, LegendaryTrackingPayloads.LocateRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.LocateResponsePayload.ID, LegendaryTrackingPayloads.LocateResponsePayload.CODEC);
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID, LegendaryTrackingPayloads.KeyItemCheckRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID, LegendaryTrackingPayloads.KeyItemCheckResponsePayload.CODEC);
        } catch (Throwable t) {
            // Only the message is kept, at debug level, and initialization carries on with the
            // rest of this method, so at default log levels a failure here is not shown.
            LegendaryMonuments.LOGGER.debug("Client payload codecs already registered or failed to register: {}", t.getMessage());
        }
        LegendaryTrackingScreen.debugNetworking();

        // Initialize player data cache for Key Items screen
        ClientPlayerDataCache.init();
        
        // Register Key Items screen handler
        class_3929.method_17542(LegendaryMonuments.KEY_ITEMS_SCREEN_HANDLER, KeyItemsScreen::new);
        
        // Register Key Items open packet
        KeyItemsOpenPacket.registerClient();
        
        // Register Sanctuary screen open packet
        net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.registerGlobalReceiver(
            github.jorgaomc.network.SanctuaryOpenScreenS2CPacket.ID,
            (payload, context) -> {
                // execute queues the work as a task on the client, and the screen is built and
                // shown when that task runs; the player's inventory from method_31548 is passed to
                // both the handler and the screen.
                context.client().execute(() -> {
                    // The handler is constructed here with sync id 0 from the payload's position,
                    // dimension key, five settings and two radii, so the screen starts from
                    // exactly the values the server sent; it is not obtained through the handler
                    // registration above.
                    context.client().method_1507(new SanctuaryScreen(new SanctuaryScreenHandler(
                        0, context.player().method_31548(),
                        payload.pos(), payload.dimensionKey(),
                        payload.active(), payload.explosionProtection(),
                        payload.blockPlacement(), payload.blockBreaking(),
                        payload.mobSpawning(), payload.horizontalRadius(),
                        payload.verticalRadius()), context.player().method_31548(),
                        net.minecraft.class_2561.method_43470("Sanctuary Configuration")));
                });
            }
        );

        // Register sign block entity renderers
        class_5616.method_32144(ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY, class_837::new);
        // Both sign entity types reuse the stock renderers class_837 and class_7761. The two maps
        // filled on the next lines are keyed by wood type, and they give DISTORTION_WOOD_TYPE its
        // own entries.
        class_5616.method_32144(ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY, class_7761::new);
        // Puts the sprite id built by method_33082 into field_21712, and the next line puts the
        // one from method_45781 into field_40515, so the wood type has an entry in both maps.
        class_4722.field_21712.put(ModBlocks.DISTORTION_WOOD_TYPE, class_4722.method_33082(ModBlocks.DISTORTION_WOOD_TYPE));
        class_4722.field_40515.put(ModBlocks.DISTORTION_WOOD_TYPE, class_4722.method_45781(ModBlocks.DISTORTION_WOOD_TYPE));

        // Register the distortion world effects
        DimensionRenderingRegistry.registerDimensionEffects(
            class_2960.method_60655("legendarymonuments", "distortion_world"),
            new DistortionWorldEffects()
        );

        // Register builtin hero shield item renderer
        BuiltinItemRendererRegistry.INSTANCE.register(ModItems.HEROSHIELD, (stack, mode, matrices, vertexConsumers, light, overlay) -> {
            // A new class_600 is built from the model part for class_5602.field_27595 each time a
            // hero shield is drawn, so every draw pays for one model construction.
            class_600 shieldModel = new class_600(class_310.method_1551().method_31974().method_32072(class_5602.field_27595));
            // method_24145 wraps the caller's vertex consumers for HERO_SHIELD_SPRITE, with the
            // render layer chosen through the model's method_23500. Both parts get the same
            // sprite, light and overlay, and the matrices are used unchanged, so any transform has
            // to be applied before this renderer is called.
            shieldModel.method_23775().method_22698(matrices, HERO_SHIELD_SPRITE.method_24145(vertexConsumers, shieldModel::method_23500), light, overlay);
            shieldModel.method_23774().method_22698(matrices, HERO_SHIELD_SPRITE.method_24145(vertexConsumers, shieldModel::method_23500), light, overlay);

        });

        // Register transparent block rendering layers
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_WALL_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DREAM_CATCHER, class_1921.method_23581());
        // Stakes, shrines and origin glass get the layer from method_23583, while torches, the
        // dream catcher, distortion wood blocks and the regi lights get method_23581. A block
        // missing from this list keeps whatever layer the game assigns by default.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FIRESCOURGE_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRASSWITHER_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICEREND_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GROUNDBLIGHT_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FIRESCOURGE_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRASSWITHER_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICEREND_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GROUNDBLIGHT_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ILEX_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_LEAVES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CORRECT_REGI_LIGHT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FALSE_REGI_LIGHT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SANCTUARY_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SANCTUARY_BLOCK, class_1921.method_23583());
        // The trial spawner is the only block here given the layer from method_23579.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POKEMON_TRIAL_SPAWNER, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_CRYSTAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_CRYSTAL, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS_SLAB, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS_STAIRS, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_EMBERS_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_EMBERS_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_FROST_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_FROST_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_STORMS_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.URN_OF_STORMS_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_EMBERS_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_EMBERS_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_FROST_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_FROST_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_STORMS_BLOCK, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_URN_OF_STORMS_BLOCK, class_1921.method_23583());
        // Register client particle factories
        ParticleFactoryRegistry.getInstance().register(ModParticles.GALARIAN_FLAME, GalarianFlameParticle.Factory::new);
        // Each particle type is bound to its own Factory constructor; a type paired with the wrong
        // factory would spawn the wrong particle class.
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW1, Grow1Particle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW2, Grow2Particle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW3, Grow3Particle.Factory::new);

        // Register pedestal block entity renderers
        class_5616.method_32144(ModBlockEntities.PEDESTAL_BE, PedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ENTEI_PEDESTAL_BE, EnteiPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.SUICUNE_PEDESTAL_BE, SuicunePedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.RAIKOU_PEDESTAL_BE, RaikouPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.LUGIA_PEDESTAL_BE, LugiaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HO_OH_PEDESTAL_BE, HoOhPedestalBlockEntityRenderer::new);
        // Six pedestal types, from Zacian through Kyurem, share DualPedestalBlockEntityRenderer,
        // so any change to that renderer shows on all six.
        class_5616.method_32144(ModBlockEntities.ZACIAN_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ZAMAZENTA_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HOOPA_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.RESHIRAM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ZEKROM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.KYUREM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.LATIAS_PEDESTAL_BE, LatiasPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HEATRAN_PEDESTAL_BE, HeatranPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.PALKIA_PEDESTAL_BE, PalkiaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.DIALGA_PEDESTAL_BE, DialgaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.GIRATINA_PEDESTAL_BE, GiratinaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.MEW_PEDESTAL_BE, MewPedestalBlockEntityRenderer::new);
        // The Regice pedestal reuses the generic PedestalBlockEntityRenderer that is also
        // registered for PEDESTAL_BE, rather than a dedicated renderer.
        class_5616.method_32144(ModBlockEntities.REGICE_PEDESTAL_BE, PedestalBlockEntityRenderer::new);

        // Register accessory renderers
        AccessoriesRendererRegistry.registerRenderer(ModItems.STEEL_PAULDRON, () -> new RenderSteelPauldron());
        AccessoriesRendererRegistry.registerRenderer(ModItems.ELECTRIC_PAULDRON, () -> new RenderElectricPauldron());
        AccessoriesRendererRegistry.registerRenderer(ModItems.ROCK_PAULDRON, () -> new RenderRockPauldron());
        AccessoriesRendererRegistry.registerRenderer(ModItems.TITAN_PAULDRON, () -> new RenderTitanPauldron());
        AccessoriesRendererRegistry.registerRenderer(ModItems.ICE_PAULDRON, () -> new RenderIcePauldron());
        AccessoriesRendererRegistry.registerRenderer(ModItems.DRAGON_PAULDRON, () -> new RenderDragonPauldron());
    }
}
