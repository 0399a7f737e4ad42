// Stand-in for Minecraft's Ingredient (class_1856), intermediary names: the items it accepts.
package net.minecraft;


public class class_1856 {
    private final java.util.List<class_1935> items;
    private class_1856(class_1935... items) { this.items = java.util.List.of(items); }
    public static class_1856 method_8091(class_1935... p0) { return new class_1856(p0); }  // ofItems
    public boolean method_8093(class_1799 stack) { return items.stream().anyMatch(i -> stack.method_31574(i.method_8389())); }  // test
}
