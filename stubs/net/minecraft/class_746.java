// Stand-in for Minecraft's ClientPlayerEntity (class_746), intermediary names: the client's own player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, com.mojang.authlib.GameProfile profile) { super(world, world.method_43126(), 0.0F, profile); }
}
