// Stand-in for Minecraft's ModelPart (class_630), intermediary names: counts how often it is drawn.
package net.minecraft;

public class class_630 {
    public int renders;

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) { renders++; }  // render
}
