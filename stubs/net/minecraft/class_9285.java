// Stand-in for Minecraft's AttributeModifiersComponent (class_9285), intermediary names: attribute modifiers an item
// gives in a slot group.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9285 {
    public static final class_9285 field_49326 = new class_9285(List.of());  // DEFAULT
    private final List<class_9285.class_9287> modifiers;

    private class_9285(List<class_9285.class_9287> modifiers) { this.modifiers = modifiers; }
    public static class_9285.class_9286 method_57480() { return new class_9285.class_9286(); }  // builder
  public static class class_9286 {
        private final List<class_9285.class_9287> field_49331 = new ArrayList<>();  // entries
        public class_9285 method_57486() { return new class_9285(List.copyOf(field_49331)); }  // build
        public class_9285.class_9286 method_57487(class_6880<class_1320> p0, class_1322 p1, class_9274 p2) { field_49331.add(new class_9285.class_9287(p0, p1, p2)); return this; }  // add
    }
  public record class_9287(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {  // Entry
    }
}
