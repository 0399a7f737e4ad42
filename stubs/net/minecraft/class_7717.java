// Stand-in for Minecraft's HangingSignBlockEntity (class_7717), intermediary names.
package net.minecraft;


public class class_7717 extends class_2625 {
    // The game passes its own hanging-sign type here, which this stand-in does not register; a mod's
    // hanging sign entity answers its own type from method_11017.
    public class_7717(class_2338 p0, class_2680 p1) { super(null, p0, p1); }
}
