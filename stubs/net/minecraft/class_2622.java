// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (class_2622), intermediary names.
package net.minecraft;


public class class_2622 implements class_2596<class_2602> {
    public static class_2622 method_38585(class_2586 p0) { return null; }  // create
    public class_2622() { }
}
