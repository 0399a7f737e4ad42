// Stand-in for Minecraft's FeatureFlags (class_7701), intermediary names.
package net.minecraft;


public class class_7701 {
    public static class_7699 field_40182;  // VANILLA_FEATURES
}
