// Stand-in for Minecraft's JigsawStructure (class_5434), intermediary names.
package net.minecraft;

public final class class_5434 {
    public static final class_9778 field_51911 = new class_9778();  // DEFAULT_DIMENSION_PADDING: none
    public static final class_9822 field_52235 = new class_9822();  // DEFAULT_LIQUID_SETTINGS: apply waterlogging

    private class_5434() { }
}
