// Stand-in for Minecraft's BoneMealItem (class_1752), intermediary names: grows the block it is used on.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7884(class_1838 context) {  // useOnBlock
        // Unlike Minecraft, this neither grows underwater plants beside the block nor sends the
        // particle event.
        return method_7720(context.method_8041(), context.method_8045(), context.method_8037()) ? class_1269.field_5812 : class_1269.field_5811;
    }

    public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {  // useOnFertilizable
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 plant) || !plant.method_9651(world, pos, state)) return false;
        if (world instanceof class_3218 server) {
            if (plant.method_9650(world, world.field_9229, pos, state)) plant.method_9652(server, world.field_9229, pos, state);
            stack.method_7934(1);
        }
        return true;
    }
}
