// Stand-in for Minecraft's RandomChanceLootCondition (class_219), intermediary names: passes with the given chance.
package net.minecraft;

public record class_219(float chance) implements class_5341 {
    public static class_5341.class_210 method_932(float chance) { return () -> new class_219(chance); }  // builder
    public boolean test(class_5819 random) { return random.method_43057() < chance; }
}
