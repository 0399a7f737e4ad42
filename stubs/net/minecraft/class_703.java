// Stand-in for Minecraft's Particle (class_703), intermediary names: a position, a velocity and an age.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;  // world
    protected double field_3874, field_3854, field_3871;  // x, y, z
    protected double field_3852, field_3869, field_3850;  // velocityX, velocityY, velocityZ
    protected int field_3847 = 20;  // maxAge

    protected class_703(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        field_3851 = world; field_3874 = x; field_3854 = y; field_3871 = z; field_3852 = vx; field_3869 = vy; field_3850 = vz;
    }

    public abstract class_3999 method_18122();  // getType
}
