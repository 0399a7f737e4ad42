// Stand-in for Minecraft's ItemUsageContext (class_1838), intermediary names: who uses which stack on which block.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) { this.world = world; this.player = player; this.hand = hand; this.stack = stack; this.hit = hit; }

    public class_1937 method_8045() { return world; }  // getWorld
    public class_1657 method_8036() { return player; }  // getPlayer
    public class_1268 method_20287() { return hand; }  // getHand
    public class_1799 method_8041() { return stack; }  // getStack
    public class_2338 method_8037() { return hit.method_17777(); }  // getBlockPos
    public class_2350 method_8038() { return hit.method_17780(); }  // getSide
    public class_3965 hitResult() { return hit; }
    public class_2350 method_8042() {  // getHorizontalPlayerFacing
        // A null player is treated here as yaw 0 and gives a facing from that. The game gives
        // north when there is no player.
        float yaw = player == null ? 0.0F : player.method_36454();
        return class_2350.values()[2 + new int[]{1, 2, 0, 3}[Math.floorMod(Math.round(yaw / 90.0F), 4)]];
    }
}
