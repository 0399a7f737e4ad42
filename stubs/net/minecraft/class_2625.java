// Stand-in for Minecraft's SignBlockEntity (class_2625), intermediary names.
package net.minecraft;


public class class_2625 extends class_2586 {
    public class_2625(class_2591 p0, class_2338 p1, class_2680 p2) { super(p0, p1, p2); }
}
