// Stand-in for Minecraft's PlayerEntity (class_1657), intermediary names: a player with its profile, inventory,
// abilities, item cooldowns and the chat messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final com.mojang.authlib.GameProfile field_7507;  // gameProfile
    private final class_1661 field_7514 = new class_1661(this);  // inventory
    private final class_1656 field_7503 = new class_1656();  // abilities
    private final class_1796 field_7484 = new class_1796();  // itemCooldownManager
    public class_1703 field_7512;  // currentScreenHandler
    /** Every message sent to this player, in order (chat and action bar alike). */
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 p0, class_2338 p1, float p2, com.mojang.authlib.GameProfile p3) {
        super(class_1299.field_6097, p0);
        this.field_7507 = p3;
        this.field_6021 = p3.getId();
        this.method_5808(p1.method_10263() + 0.5, p1.method_10264(), p1.method_10260() + 0.5, p2, 0.0F);
    }
    @Override public class_2561 method_5477() { return class_2561.method_43470(field_7507.getName()); }  // getName
    public java.util.OptionalInt method_17355(class_3908 p0) { return java.util.OptionalInt.empty(); }  // openHandledScreen: only a server player opens screens
    public class_1661 method_31548() { return field_7514; }  // getInventory
    public class_1656 method_31549() { return field_7503; }  // getAbilities
    @Override public class_1799 method_5998(class_1268 p0) { return field_7514.method_7391(); }  // getStackInHand
    @Override public void method_6122(class_1268 p0, class_1799 p1) { field_7514.field_7547.set(field_7514.field_7545, p1); }  // setStackInHand
    public boolean method_7270(class_1799 p0) { return field_7514.method_7394(p0); }  // giveItemStack

    /** Throws the stack from the player's eyes as an item entity (none for an empty stack). */
    public class_1542 method_7328(class_1799 p0, boolean p1) {  // dropItem
        if (p0.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.32, method_23321(), p0);
        if (!method_37908().field_9236) method_37908().method_8649(item);
        return item;
    }

    /** Damages the target by the player's attack damage; a living target that was hurt gets the held stack's hit. */
    public void method_7324(class_1297 p0) {  // attack
        class_1799 stack = method_6047();
        if (p0.method_5643(method_37908().method_48963().method_48802(this), (float) method_5996(class_5134.field_23721).method_6194())
                && p0 instanceof class_1309 target && !stack.method_7960()) stack.method_7979(target, this);
    }

    public boolean method_7337() { return field_7503.field_7477; }  // isCreative
    public void method_7353(class_2561 p0, boolean p1) { messages.add(p0); }  // sendMessage
    public class_1796 method_7357() { return field_7484; }  // getItemCooldownManager
    protected class_1730 field_7486 = new class_1730();  // enderChestInventory
    public class_1730 method_7274() { return field_7486; }  // getEnderChestInventory

    @Override
    public void method_5773() {  // tick
        super.method_5773();
        field_7484.method_7903();
    }
}
