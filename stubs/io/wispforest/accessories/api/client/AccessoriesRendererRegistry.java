// Stand-in for Accessories' AccessoriesRendererRegistry: the renderer made for each accessory item.
package io.wispforest.accessories.api.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1792;

public final class AccessoriesRendererRegistry {
    private static final Map<class_1792, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();

    private AccessoriesRendererRegistry() {}

    public static void registerRenderer(class_1792 item, Supplier<AccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static AccessoryRenderer getRenderer(class_1792 item) {
        Supplier<AccessoryRenderer> renderer = RENDERERS.get(item);
        return renderer == null ? null : renderer.get();
    }
}
