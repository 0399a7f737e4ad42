// Stand-in for Minecraft's VertexConsumer (class_4588), intermediary names: takes no vertices here.
package net.minecraft;

public interface class_4588 {
}
