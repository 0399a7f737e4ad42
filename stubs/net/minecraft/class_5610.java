// Stand-in for Minecraft's ModelPartData (class_5610), intermediary names: named children with their cuboids.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    public final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) { class_5610 child = new class_5610(); children.put(name, child); return child; }  // addChild
}
