// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225), intermediary names: what a player's use and
// break packets do on the server.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008;  // player

    public class_3225(class_3222 player) { this.field_14008 = player; }

    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {  // interactItem
        class_1271<class_1799> event = net.fabricmc.fabric.api.event.player.UseItemCallback.EVENT.invoker().interact(player, world, hand);  // Fabric API fires it first
        if (event.method_5467() != class_1269.field_5811) return event.method_5467();
        if (player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {  // interactBlock
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        // Minecraft skips this for a sneaking player holding an item and first offers the held
        // stack to the block in either hand; this stub does neither.
        if (hand == class_1268.field_5808) {
            class_1269 used = state.method_26204().method_55766(state, world, pos, player, hit);
            if (used.method_23665()) return used;
        }
        if (stack.method_7960()) return class_1269.field_5811;
        return stack.method_7909().method_7884(new class_1838(world, player, hand, stack, hit));
    }

    public boolean method_14266(class_2338 pos) {  // tryBreakBlock
        class_1937 world = field_14008.method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_2586 be = world.method_8321(pos);
        class_2680 broken = state.method_26204().method_9576(world, pos, state, field_14008);
        boolean removed = world.method_8650(pos, false);
        // Unlike Minecraft, afterBreak here does not require that the player can harvest the
        // block.
        if (removed && !field_14008.method_7337()) {
            state.method_26204().method_9556(world, field_14008, pos, broken, be, field_14008.method_6047().method_7972());
            field_14008.method_6047().method_7909().method_7879(field_14008.method_6047(), world, state, pos, field_14008);
        }
        return removed;
    }
}
