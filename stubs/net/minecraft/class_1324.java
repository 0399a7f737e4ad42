// Stand-in for Minecraft's EntityAttributeInstance (class_1324), intermediary names: one attribute of an entity,
// its base value and the modifiers on it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> field_23700;  // type
    private final Map<class_2960, class_1322> field_23702 = new LinkedHashMap<>();  // idToModifiers
    private double field_23704;  // baseValue

    /**
     * The update callback is ignored here; Minecraft calls it on modifier changes.
     */
    public class_1324(class_6880<class_1320> type, java.util.function.Consumer<class_1324> updateCallback) {
        this.field_23700 = type;
        this.field_23704 = type.comp_349().method_6169();
    }

    public boolean method_6196(class_2960 id) { return field_23702.containsKey(id); }  // hasModifier

    public void method_26835(class_1322 modifier) {  // addTemporaryModifier
        if (field_23702.putIfAbsent(modifier.comp_2447(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /**
     * Unlike Minecraft, the result is not clamped to the attribute's range.
     */
    public double method_6194() {  // getValue
        double value = field_23704;
        for (class_1322 m : field_23702.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) value += m.comp_2449();
        double result = value;
        for (class_1322 m : field_23702.values()) if (m.comp_2450() == class_1322.class_1323.field_6330) result += value * m.comp_2449();
        for (class_1322 m : field_23702.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) result *= 1.0 + m.comp_2449();
        return result;
    }
}
