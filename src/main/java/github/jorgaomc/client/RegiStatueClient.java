package github.jorgaomc.client;

import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.screen.RegiStatueScreen;

import net.minecraft.class_2338;
import net.minecraft.class_310;

/**
 * Opens the regi statue screen on the client; only the client loads this class.
 */
public final class RegiStatueClient {
    private RegiStatueClient() {}

    public static void openScreen(class_2338 pos, RegiStatueBlock.RegiType type) {
        class_310.method_1551().method_1507(new RegiStatueScreen(pos, type));
    }
}
