// Stand-in for Minecraft's BlockWithEntity (class_2237), intermediary names.
package net.minecraft;


public class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 p0) { super(p0); }
}
