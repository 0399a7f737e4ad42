package github.jorgaomc.blocks.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3829;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * A pedestal holding offering stacks (one here, more in subclasses) and the players who have used
 * it. Both are saved in NBT and sent to clients, which draw the items.
 */
public class BasePedestalBlockEntity extends class_2586 implements class_3829 {
    private final class_2371<class_1799> items;
    private final Set<UUID> usedByPlayers = new HashSet<>();

    public BasePedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        this(type, pos, state, 1);
    }

    protected BasePedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int size) {
        super(type, pos, state);
        this.items = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_2371<class_1799> getItems() {
        return items;
    }

    /**
     * Puts the stack in the first empty slot. False when every slot is taken.
     */
    public boolean addItem(class_1799 stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).method_7960()) {
                items.set(i, stack);
                changed();
                return true;
            }
        }
        return false;
    }

    /**
     * Takes out the last stack put in, or the empty stack when there is none.
     */
    public class_1799 removeLastItem() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).method_7960()) {
                class_1799 stack = items.set(i, class_1799.field_8037);
                changed();
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    /**
     * Runs after a player puts a stack on the pedestal. True when the pedestal acted on it.
     */
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        return false;
    }

    @Override
    public void method_5448() {
        items.clear();
        changed();
    }

    public boolean hasPlayerUsed(class_1657 player) {
        return usedByPlayers.contains(player.method_5667());
    }

    public void markPlayerUsed(class_1657 player) {
        usedByPlayers.add(player.method_5667());
        changed();
    }

    /**
     * Marks the block entity for saving and, on the server, sends a block update so clients get
     * the new contents.
     */
    private void changed() {
        method_5431();
        if (field_11863 != null && !field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, items, registryLookup);
        int i = 0;
        for (UUID uuid : usedByPlayers) {
            nbt.method_25927("player_" + i, uuid);
            i++;
        }
        nbt.method_10569("player_count", i);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Cleared first so that loading replaces the contents rather than merging into them.
        items.clear();
        class_1262.method_5429(nbt, items, registryLookup);
        usedByPlayers.clear();
        int count = nbt.method_10550("player_count");
        for (int i = 0; i < count; i++) {
            usedByPlayers.add(nbt.method_25926("player_" + i));
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }
}
