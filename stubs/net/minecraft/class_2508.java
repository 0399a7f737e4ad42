// Stand-in for Minecraft's SignBlock (class_2508), intermediary names.
package net.minecraft;

public class class_2508 extends class_2237 {
    public class_2508(class_4719 p0, class_4970.class_2251 p1) { super(p1); }
}
