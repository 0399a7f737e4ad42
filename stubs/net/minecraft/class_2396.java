// Stand-in for Minecraft's ParticleType (class_2396), intermediary names.
package net.minecraft;


public class class_2396<T extends class_2394> {
    boolean field_11196;  // alwaysShow
    protected class_2396(boolean p0) { this.field_11196 = p0; }
}
