// Stand-in for Minecraft's LootNumberProvider (class_5658), intermediary names.
package net.minecraft;

public interface class_5658 {
    float method_32454(class_5819 random);  // nextFloat (the stand-in takes the random in place of a loot context)
}
