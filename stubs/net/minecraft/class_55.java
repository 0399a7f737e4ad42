// Stand-in for Minecraft's LootPool (class_55), intermediary names: rolls, conditions on the whole pool and
// equally weighted entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_5341> conditions;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) { this.rolls = rolls; this.conditions = conditions; this.entries = entries; }

    public static class_56 method_347() { return new class_56(); }  // builder

    /** Adds this pool's loot (the stand-in takes the random in place of a loot context). */
    public void method_341(Consumer<class_1799> out, class_5819 random) {  // addGeneratedLoot
        for (class_5341 condition : conditions) if (!condition.test(random)) return;
        for (int i = Math.round(rolls.method_32454(random)); i > 0 && !entries.isEmpty(); i--) entries.get(random.method_43048(entries.size())).generate(out);
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0F);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_351(class_79.class_80<?> entry) { entries.add(entry.method_419()); return this; }  // with
        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }  // rolls
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }  // conditionally
        public class_55 method_355() { return new class_55(rolls, conditions, entries); }  // build
    }
}
