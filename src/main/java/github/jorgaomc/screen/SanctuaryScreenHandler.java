/*
 * Slotless screen handler holding a fixed snapshot of one sanctuary's settings, exposed through
 * getters: position, dimension key, active flag, four protection toggles and two radii. Its
 * handler type comes from the static SANCTUARY_SCREEN_HANDLER field at construction time. That
 * field must therefore be assigned before either constructor runs.
 */
package github.jorgaomc.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3917;

public class SanctuaryScreenHandler extends class_1703 {
    /**
     * This field is public and non-final, and it stays null until assigned elsewhere. A handler
     * built before that passes null to the super constructor.
     */
    public static class_3917<SanctuaryScreenHandler> SANCTUARY_SCREEN_HANDLER;

    private final class_2338 sanctuaryPos;
    private final String dimensionKey;
    private final boolean active;
    private final boolean explosionProtection;
    private final boolean blockPlacement;
    private final boolean blockBreaking;
    private final boolean mobSpawning;
    private final int horizontalRadius;
    private final int verticalRadius;

    public SanctuaryScreenHandler(int syncId, class_1661 playerInventory) {
        // These are the defaults when no data is supplied: origin position, dimension "unknown",
        // every flag true and both radii 50.
        this(syncId, playerInventory, class_2338.field_10980, "unknown", true,
                true, true, true, true, 50, 50);
    }

    public SanctuaryScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos, String dimensionKey,
                                  boolean active, boolean explosionProtection, boolean blockPlacement,
                                  boolean blockBreaking, boolean mobSpawning,
                                  int horizontalRadius, int verticalRadius) {
        super(SANCTUARY_SCREEN_HANDLER, syncId);
        this.sanctuaryPos = pos;
        this.dimensionKey = dimensionKey;
        this.active = active;
        this.explosionProtection = explosionProtection;
        this.blockPlacement = blockPlacement;
        this.blockBreaking = blockBreaking;
        this.mobSpawning = mobSpawning;
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The handler stays usable only while player.method_7337() returns true for the viewing
        // player.
        return player.method_7337();
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // There are no slots, so quick-move always returns the empty stack.
        return class_1799.field_8037;
    }

    public class_2338 getSanctuaryPos() {
        return sanctuaryPos;
    }

    public String getDimensionKey() {
        return dimensionKey;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isExplosionProtection() {
        return explosionProtection;
    }

    public boolean isBlockPlacement() {
        return blockPlacement;
    }

    public boolean isBlockBreaking() {
        return blockBreaking;
    }

    public boolean isMobSpawning() {
        return mobSpawning;
    }

    public int getHorizontalRadius() {
        return horizontalRadius;
    }

    public int getVerticalRadius() {
        return verticalRadius;
    }
}
