/*
 * Keeps a local copy of the five flags, read from the handler when the screen is built, and flips
 * entries in it as buttons are pressed. Nothing reaches the server until Save. Save reads both
 * radius fields and falls back to the handler's current radius for any text that is not an
 * integer. It then sends one packet with the position, flags and radii, and closes the screen.
 */
package github.jorgaomc.screen;

import github.jorgaomc.network.SanctuaryUpdateC2SPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * Toggles for the sanctuary's five flags and fields for its two radii, filled from the handler.
 * Save sends the settings to the server.
 */
public class SanctuaryScreen extends class_465<SanctuaryScreenHandler> {
    /**
     * The index order is active, explosion, placement, breaking, spawning. It must match the names
     * array in init and the argument order in save.
     */
    private final boolean[] flags;
    private class_342 horizontalField;
    private class_342 verticalField;

    public SanctuaryScreen(SanctuaryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.flags = new boolean[]{handler.isActive(), handler.isExplosionProtection(), handler.isBlockPlacement(),
                handler.isBlockBreaking(), handler.isMobSpawning()};
    }

    @Override
    protected void method_25426() {
        String[] names = {"Active", "Explosion Protection", "Block Placement", "Block Breaking", "Mob Spawning"};
        // Centres a 150-pixel column. Buttons stack 24 apart from y=20, so the fifth sits at 116
        // and ends at 136, just above the radius fields at 140.
        int x = this.field_22789 / 2 - 75;
        for (int i = 0; i < names.length; i++) {
            // Holds a fixed copy of i for the lambda, so each button toggles and relabels only its
            // own flag.
            int index = i;
            this.method_37063(class_4185.method_46430(label(names[i], flags[i]), button -> {
                flags[index] = !flags[index];
                button.method_25355(label(names[index], flags[index]));
            }).method_46434(x, 20 + i * 24, 150, 20).method_46431());
        }
        horizontalField = this.method_37063(new class_342(this.field_22793, x, 140, 70, 20, class_2561.method_43470("Horizontal Radius")));
        horizontalField.method_1852(String.valueOf(this.field_2797.getHorizontalRadius()));
        verticalField = this.method_37063(new class_342(this.field_22793, x + 80, 140, 70, 20, class_2561.method_43470("Vertical Radius")));
        verticalField.method_1852(String.valueOf(this.field_2797.getVerticalRadius()));
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> save()).method_46434(x, 170, 150, 20).method_46431());
    }

    private static class_2561 label(String name, boolean on) {
        return class_2561.method_43470(name + ": " + (on ? "ON" : "OFF"));
    }

    private void save() {
        ClientPlayNetworking.send(new SanctuaryUpdateC2SPacket(this.field_2797.getSanctuaryPos(), flags[0], flags[1], flags[2], flags[3], flags[4],
                parse(horizontalField.method_1882(), this.field_2797.getHorizontalRadius()),
                parse(verticalField.method_1882(), this.field_2797.getVerticalRadius())));
        this.method_25419();
    }

    /**
     * Trims surrounding spaces first. For example, " 12 " gives 12. Empty, non-numeric or
     * out-of-int-range text returns the fallback, and negative numbers parse as they are.
     */
    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * An empty override: the screen adds no drawing of its own here beyond its widgets.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
