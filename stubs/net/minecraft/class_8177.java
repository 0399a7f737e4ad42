// Stand-in for Minecraft's BlockSetType (class_8177), intermediary names.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_8177 {
    private static final Map<String, class_8177> field_46533 = new LinkedHashMap<>();  // VALUES
    private final String name;

    public class_8177(String p0) { this.name = p0; }

    public static class_8177 method_49233(class_8177 p0) { field_46533.put(p0.name, p0); return p0; }  // register
}
