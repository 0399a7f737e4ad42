// Stand-in for Minecraft's Feature (class_3031), intermediary names.
package net.minecraft;

public abstract class class_3031<FC extends class_3037> {
    public class_3031(com.mojang.serialization.Codec<FC> codec) { }
    public abstract boolean method_13151(class_5821<FC> context);  // generate
}
