/*
 * Registers a global client receiver for AppDataSyncPacket. It parses the payload into a set of
 * app ids, then on the client thread replaces the cached PlayerAppData unlocked set. If an
 * ArcPhoneScreen is open, it also calls that screen's method_25410 with its current size so the
 * screen reflects the new data.
 */
package github.jorgaomc.network.client;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.client.screen.ArcPhoneScreen;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.data.PlayerAppData;
import github.jorgaomc.network.AppDataSyncPacket;

import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

public final class AppDataSyncClient {

    private AppDataSyncClient() {}

    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(AppDataSyncPacket.ID, (payload, context) -> {
            class_310 client = context.client();
            Set<String> apps = payload.parse();

            client.execute(() -> {
                PlayerAppData appData = ClientPlayerDataCache.getAppData();
                // Without a local player the set is dropped, but the debug line still logs its
                // size.
                if (client.field_1724 != null) {
                    appData.replaceUnlockedFromServer(client.field_1724, apps);
                    if (client.field_1755 instanceof ArcPhoneScreen phone) phone.method_25410(client, phone.field_22789, phone.field_22790);
                }
                LegendaryMonuments.LOGGER.debug("Client received app data sync: {} apps", apps.size());
            });
        });
    }
}
