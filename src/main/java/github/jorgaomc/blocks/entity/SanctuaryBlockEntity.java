/*
 * Stores a sanctuary's five on/off flags and its horizontal and vertical radius on the block
 * entity. setSettings replaces them together, the getters read them back, and the write and read
 * overrides carry them across saves under keys named after the fields.
 */
package github.jorgaomc.blocks.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Keeps a sanctuary's settings in NBT. The defaults match SanctuaryScreenHandler's fallback:
 * every flag on and both radii 50.
 */
public class SanctuaryBlockEntity extends class_2586 {
    private boolean active = true;
    private boolean explosionProtection = true;
    private boolean blockPlacement = true;
    private boolean blockBreaking = true;
    private boolean mobSpawning = true;
    private int horizontalRadius = 50;
    private int verticalRadius = 50;

    public SanctuaryBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SANCTUARY_BE, pos, state);
    }

    /**
     * Takes all seven values at once. There is no setter for a single one, so a caller changing
     * one setting passes the current values of the rest.
     */
    public void setSettings(boolean active, boolean explosionProtection, boolean blockPlacement,
                            boolean blockBreaking, boolean mobSpawning, int horizontalRadius, int verticalRadius) {
        this.active = active;
        this.explosionProtection = explosionProtection;
        this.blockPlacement = blockPlacement;
        this.blockBreaking = blockBreaking;
        this.mobSpawning = mobSpawning;
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        // Marks the block entity as changed so the new settings are saved; skipping it could lose
        // them when the chunk unloads.
        method_5431();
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

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // The key strings here must match those read below, or saved settings come back as missing
        // keys.
        nbt.method_10556("active", active);
        nbt.method_10556("explosionProtection", explosionProtection);
        nbt.method_10556("blockPlacement", blockPlacement);
        nbt.method_10556("blockBreaking", blockBreaking);
        nbt.method_10556("mobSpawning", mobSpawning);
        nbt.method_10569("horizontalRadius", horizontalRadius);
        nbt.method_10569("verticalRadius", verticalRadius);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A key missing from the tag reads as false or 0 rather than the field's starting value,
        // so an empty tag turns every flag off and sets both radii to 0.
        active = nbt.method_10577("active");
        explosionProtection = nbt.method_10577("explosionProtection");
        blockPlacement = nbt.method_10577("blockPlacement");
        blockBreaking = nbt.method_10577("blockBreaking");
        mobSpawning = nbt.method_10577("mobSpawning");
        horizontalRadius = nbt.method_10550("horizontalRadius");
        verticalRadius = nbt.method_10550("verticalRadius");
    }
}
