// Stand-in for Minecraft's ItemEntry (class_77), intermediary names: a loot entry giving one of an item.
package net.minecraft;

public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item) { this.item = item; }

    public static class_85.class_86<?> method_411(class_1935 item) {  // builder
        return new Builder(item.method_8389());
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;
        Builder(class_1792 item) { this.item = item; }
        public class_79 method_419() { return new class_77(item); }
    }

    public void generate(java.util.function.Consumer<class_1799> out) { out.accept(new class_1799(item)); }
}
