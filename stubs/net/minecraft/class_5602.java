// Stand-in for Minecraft's EntityModelLayers (class_5602), intermediary names.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27595 = new class_5601(class_2960.method_60654("shield"), "main");  // SHIELD
}
