/*
 * Builds a column of buttons from APPS when the screen initialises, labelled from the client's
 * cached unlock data. A click either sends the matching open packet to the server or, for
 * tracking, switches straight to the tracking screen on the client.
 */
package github.jorgaomc.client.screen;

import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.network.EnderChestOpenPacket;
import github.jorgaomc.network.HealPacket;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.PCOpenPacket;
import github.jorgaomc.network.UnlockAppC2SPacket;
import github.jorgaomc.screen.ArcPhoneScreenHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * The phone: one button per app. A locked app shows "Unlock" and asks the server to unlock it;
 * an unlocked one opens.
 */
public class ArcPhoneScreen extends class_465<ArcPhoneScreenHandler> {
    /**
     * The order here sets the button order from top to bottom; a name that open does not match
     * opens the tracking screen.
     */
    private static final String[] APPS = {"pc", "heal", "ender_chest", "key_items", "tracking"};

    public ArcPhoneScreen(ArcPhoneScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        class_310 client = class_310.method_1551();
        // Buttons are 120 wide, so x = width/2 - 60 centres them; rows start at y 30 and step 24,
        // which puts the fifth app at y 126.
        int x = this.field_22789 / 2 - 60;
        for (int i = 0; i < APPS.length; i++) {
            String app = APPS[i];
            // The flag is read once per init and captured by the button, so after an unlock the
            // label and action change only when init runs again. With no player, every app counts
            // as locked.
            boolean unlocked = client.field_1724 != null && ClientPlayerDataCache.getAppData().isUnlocked(client.field_1724, app);
            this.method_37063(class_4185.method_46430(class_2561.method_43470(unlocked ? app : "Unlock " + app), button -> {
                if (unlocked) {
                    open(app);
                } else {
                    ClientPlayNetworking.send(new UnlockAppC2SPacket(app));
                }
            }).method_46434(x, 30 + i * 24, 120, 20).method_46431());
        }
    }

    private void open(String app) {
        switch (app) {
            case "pc" -> ClientPlayNetworking.send(new PCOpenPacket());
            case "heal" -> ClientPlayNetworking.send(new HealPacket());
            case "ender_chest" -> ClientPlayNetworking.send(new EnderChestOpenPacket());
            case "key_items" -> ClientPlayNetworking.send(new KeyItemsOpenPacket());
            default -> class_310.method_1551().method_1507(new LegendaryTrackingScreen());
        }
    }

    /**
     * Draws no background.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
