// Stand-in for Minecraft's AttributeContainer (class_5131), intermediary names: an entity's attribute instances,
// made with the attribute's default value the first time one is asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_6880<class_1320>, class_1324> field_23709 = new HashMap<>();  // custom

    public class_1324 method_45329(class_6880<class_1320> attribute) {  // getCustomInstance
        return field_23709.computeIfAbsent(attribute, a -> new class_1324(a, instance -> { }));
    }

}
