// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244), intermediary names.
package net.minecraft;


public class class_3244 {
    public class_3222 field_14140;  // player
    public class_3244(net.minecraft.server.MinecraftServer server, class_2535 connection, class_3222 player, class_8792 clientData) { this.field_14140 = player; }
    public class_3222 method_32311() { return field_14140; }  // getPlayer
}
