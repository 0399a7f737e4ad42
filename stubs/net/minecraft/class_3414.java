// Stand-in for Minecraft's SoundEvent (class_3414), intermediary names.
package net.minecraft;

public class class_3414 {
    private class_2960 field_14533;  // id
    public static class_3414 method_47908(class_2960 id) { class_3414 sound = new class_3414(); sound.field_14533 = id; return sound; }  // of
}
