// Stand-in for Minecraft's ShieldItem (class_1819), intermediary names.
package net.minecraft;


public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 p0) { super(p0); }
}
