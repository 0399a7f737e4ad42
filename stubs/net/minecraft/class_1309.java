// Stand-in for Minecraft's LivingEntity (class_1309), intermediary names: an entity with health, attributes,
// status effects, what its hands hold and the item it is using.
package net.minecraft;


public abstract class class_1309 extends class_1297 {
    private final class_5131 field_6260 = new class_5131();  // attributes
    private final java.util.Map<class_6880<class_1291>, class_1293> field_6280 = new java.util.HashMap<>();  // activeStatusEffects
    private float health = 20.0F;
    private class_1268 activeHand = class_1268.field_5808;
    protected class_1799 field_6277 = class_1799.field_8037;  // activeItemStack
    protected int field_6222;  // itemUseTimeLeft

    protected class_1309(class_1299<? extends class_1309> p0, class_1937 p1) { super(p0, p1); }
    public static class_1304 method_56079(class_1268 p0) { return class_1304.field_6173; }  // getSlotForHand
    private final java.util.Map<class_1268, class_1799> handStacks = new java.util.EnumMap<>(class_1268.class);  // what each hand holds
    public class_1799 method_5998(class_1268 p0) { return this.handStacks.getOrDefault(p0, class_1799.field_8037); }  // getStackInHand
    public void method_6122(class_1268 p0, class_1799 p1) { this.handStacks.put(p0, p1); }  // setStackInHand

    /** Starts using the stack in the hand for its maximum use time; the entity's tick counts it down. */
    public void method_6019(class_1268 p0) {  // setCurrentHand
        class_1799 stack = method_5998(p0);
        if (stack.method_7960() || !field_6277.method_7960()) return;
        activeHand = p0;
        field_6277 = stack;
        field_6222 = stack.method_7935(this);
    }

    /** Releases the item in use, telling it how much use time was left. */
    public void method_6075() {  // stopUsingItem
        if (!field_6277.method_7960()) field_6277.method_7930(method_37908(), this, field_6222);
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }

    public class_1799 method_6047() { return this.method_5998(class_1268.field_5808); }  // getMainHandStack
    public class_1268 method_6058() { return activeHand; }  // getActiveHand
    public class_1324 method_5996(class_6880<class_1320> p0) { return field_6260.method_45329(p0); }  // getAttributeInstance

    /** Puts the effect on (replacing one of the same kind); it wears off as the entity ticks. */
    public boolean method_6092(class_1293 p0) {  // addStatusEffect
        field_6280.put(p0.method_5579(), p0);
        return true;
    }

    /** Takes the amount off the health (not on a client, not once dead); at zero the entity dies. */
    @Override
    public boolean method_5643(class_1282 p0, float p1) {  // damage
        if (method_37908().field_9236 || health <= 0.0F) return false;
        health = Math.max(0.0F, health - p1);
        if (health <= 0.0F && !(this instanceof class_1657)) method_31472();
        return true;
    }

    public float method_6032() { return health; }  // getHealth
    public boolean method_6059(class_6880<class_1291> p0) { return field_6280.containsKey(p0); }  // hasStatusEffect
    @Override public boolean method_5805() { return super.method_5805() && health > 0.0F; }  // isAlive

    @Override
    public void method_5773() {  // tick
        super.method_5773();
        if (!field_6277.method_7960() && --field_6222 == 0 && !method_37908().field_9236) {  // the use ran its full time
            class_1799 result = field_6277.method_7910(method_37908(), this);
            if (result != field_6277) method_6122(activeHand, result);
            field_6277 = class_1799.field_8037;
        }
        field_6280.values().removeIf(effect -> effect.method_5588() <= 0);
    }
}
