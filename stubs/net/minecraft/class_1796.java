// Stand-in for Minecraft's ItemCooldownManager (class_1796), intermediary names: per-item cooldowns counted in the
// player's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> field_8024 = new HashMap<>();  // entries: the tick each cooldown ends
    private int field_8025;  // tick

    public void method_7906(class_1792 p0, int p1) { field_8024.put(p0, field_8025 + p1); }  // set
    public boolean method_7904(class_1792 p0) { return field_8024.containsKey(p0); }  // isCoolingDown
    public void method_7903() {  // update
        field_8025++;
        field_8024.values().removeIf(end -> end <= field_8025);
    }
}
