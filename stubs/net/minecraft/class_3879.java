// Stand-in for Minecraft's Model (class_3879), intermediary names.
package net.minecraft;

public abstract class class_3879 {
    public class_1921 method_23500(class_2960 texture) { return class_1921.method_23578(texture); }  // getLayer
}
