// Stand-in for Minecraft's BlockSoundGroup (class_2498), intermediary names: a block's sounds (its break sound here).
package net.minecraft;


public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(class_3414.method_47908(class_2960.method_60654("block.stone.break")));  // STONE
    private final class_3414 field_11546;  // breakSound
    private class_2498(class_3414 breakSound) { this.field_11546 = breakSound; }
    public class_3414 method_10595() { return field_11546; }  // getBreakSound
}
