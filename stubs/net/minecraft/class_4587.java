// Stand-in for Minecraft's MatrixStack (class_4587), intermediary names: keeps its push depth, transforms nothing.
package net.minecraft;

public class class_4587 {
    public int depth;

    public void method_22903() { depth++; }  // push
    public void method_22909() { depth--; }  // pop
    public void method_22904(double x, double y, double z) { }  // translate
    public void method_22905(float x, float y, float z) { }  // scale
    public void method_22907(org.joml.Quaternionf rotation) { }  // multiply
}
