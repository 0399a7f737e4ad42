package github.jorgaomc.item;

import github.jorgaomc.screen.ArcPhoneScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_747;

/**
 * The Arc Phone: using it opens the phone's app screen.
 */
public class ArcPhoneItem extends class_1792 {

    public ArcPhoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // The handler is opened on the server, which syncs it to the client.
        if (!world.field_9236) {
            player.method_17355(new class_747((syncId, inventory, p) -> new ArcPhoneScreenHandler(syncId, inventory),
                    class_2561.method_43470("Arc Phone")));
        }

        return class_1271.method_29237(stack, world.field_9236);
    }
}
