// Stand-in for Minecraft's SpriteBillboardParticle (class_4003), intermediary names.
package net.minecraft;

public abstract class class_4003 extends class_703 {

    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) { super(world, x, y, z, vx, vy, vz); }

    public void method_18142(class_4002 spriteProvider) { }  // setSpriteForAge
}
