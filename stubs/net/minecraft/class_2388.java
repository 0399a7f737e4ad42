// Stand-in for Minecraft's BlockStateParticleEffect (class_2388), intermediary names.
package net.minecraft;


public class class_2388 implements class_2394 {
    public class_2388(class_2396 p0, class_2680 p1) { }
}
