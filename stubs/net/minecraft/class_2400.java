// Stand-in for Minecraft's SimpleParticleType (class_2400), intermediary names.
package net.minecraft;


public class class_2400 extends class_2396<class_2400> implements class_2394 {
    protected class_2400(boolean p0) { super(p0); }
}
