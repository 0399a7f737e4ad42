/*
 * A block whose state records a horizontal facing and which of five Regis it shows. Placement
 * starts from the default state and sets only FACING, to the reverse of the placement context's
 * direction. A use on the client hands the position and current TYPE to
 * RegiStatueClient.openScreen. Both sides report success without touching the state.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.client.RegiStatueClient;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3542;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A statue showing one of the Regis. Using it on the client opens the screen to pick another;
 * the server changes TYPE only when RegiStatueUpdatePacket asks.
 */
public class RegiStatueBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<RegiType> TYPE = class_2754.method_11850("type", RegiType.class);

    /**
     * method_15434 gives the string the block state stores and saves for TYPE, the lowercased
     * constant name such as regirock, while displayName is only for text; renaming a constant
     * changes that stored value.
     */
    public enum RegiType implements class_3542 {
        REGIROCK("Regirock"),
        REGICE("Regice"),
        REGISTEEL("Registeel"),
        REGIELEKI("Regieleki"),
        REGIDRAGO("Regidrago");

        private final String displayName;

        RegiType(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String method_15434() {
            return name().toLowerCase();
        }
    }

    public RegiStatueBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default is facing north and showing Regirock, and since method_9605 replaces only
        // FACING, every newly placed statue shows Regirock.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(TYPE, RegiType.REGIROCK));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FACING, TYPE});
    }

    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                    class_3965 hit) {
        // Only the client opens the screen; the server side falls straight through to the same
        // success result with no state change.
        if (world.method_8608()) {
            RegiStatueClient.openScreen(pos, state.method_11654(TYPE));
        }
        return class_1269.field_5812;
    }
}
