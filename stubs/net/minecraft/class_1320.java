// Stand-in for Minecraft's EntityAttribute (class_1320), intermediary names: a named attribute with its default value.
package net.minecraft;


public class class_1320 {
    private final String field_23699;  // translationKey
    private final double field_23697;  // fallback

    public class_1320(String translationKey, double fallback) { this.field_23699 = translationKey; this.field_23697 = fallback; }
    public double method_6169() { return field_23697; }  // getDefaultValue
}
