// Stand-in for Minecraft's HangingSignBlock (class_7713), intermediary names.
package net.minecraft;

public class class_7713 extends class_2237 {
    public class_7713(class_4719 p0, class_4970.class_2251 p1) { super(p1); }
}
