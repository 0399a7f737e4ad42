// Stand-in for Minecraft's WoodType (class_4719), intermediary names.
package net.minecraft;


public class class_4719 {
    private static final java.util.Map<String, class_4719> field_46536 = new java.util.LinkedHashMap<>();  // VALUES
    private String comp_1299;  // name
    public String comp_1299() { return comp_1299; }  // name
    public class_4719(String p0, class_8177 p1) { this.comp_1299 = p0; }
    public static class_4719 method_24027(class_4719 p0) { field_46536.put(p0.comp_1299, p0); return p0; }  // register
}
