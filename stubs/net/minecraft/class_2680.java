// Stand-in for Minecraft's BlockState (class_2680), intermediary names.
package net.minecraft;


public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 p0, java.util.Map<class_2769<?>, Comparable<?>> p1, com.mojang.serialization.MapCodec<class_2680> p2) { super(p0, p1, p2); }
}
