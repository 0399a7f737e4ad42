// Stand-in for Minecraft's SlabBlock (class_2482), intermediary names.
package net.minecraft;

public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 p0) { super(p0); }
}
