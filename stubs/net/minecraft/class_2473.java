// Stand-in for Minecraft's SaplingBlock (class_2473), intermediary names: grows (bone meal) through its generator.
package net.minecraft;

public class class_2473 extends class_2248 implements class_2256 {
    protected final class_8813 field_11477;  // generator

    public class_2473(class_8813 p0, class_4970.class_2251 p1) { super(p1); this.field_11477 = p0; }

    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) { field_11477.method_54085(world, null, pos, state, random); }  // generate
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; }  // isFertilizable
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return world.field_9229.method_43057() < 0.45F; }  // canGrow
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); }  // grow
}
