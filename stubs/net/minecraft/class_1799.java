// Stand-in for Minecraft's ItemStack (class_1799), intermediary names: an item, a count and the damage taken.
package net.minecraft;


public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((java.lang.Void) null);  // EMPTY
    private final class_1792 field_8038;  // item
    private int field_8031;  // count
    private int damage;
    public int mapId = -1;  // the map id component of a filled map (-1: none)

    public class_1799(class_1935 p0) { this(p0, 1); }
    public class_1799(class_1935 p0, int p1) { this.field_8038 = p0 == null ? null : p0.method_8389(); this.field_8031 = p1; }
    private class_1799(java.lang.Void p0) { this.field_8038 = null; }

    public boolean method_7960() { return field_8038 == null || field_8038 == class_1802.field_8162 || field_8031 <= 0; }  // isEmpty
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : field_8038; }  // getItem
    public boolean method_31574(class_1792 p0) { return method_7909() == p0; }  // isOf
    private final class_9304 enchantments = new class_9304();
    public class_9304 method_58657() { return enchantments; }  // getEnchantments
    public void method_7978(class_6880<class_1887> p0, int p1) { enchantments.levels.put(p0.key(), p1); }  // addEnchantment
    public void method_7934(int p0) { field_8031 -= p0; }  // decrement
    public void method_7939(int p0) { field_8031 = p0; }  // setCount
    public int method_7947() { return method_7960() ? 0 : field_8031; }  // getCount
    public boolean method_7963() { return !method_7960() && field_8038.maxDamage > 0; }  // isDamageable

    /** Wears the stack by the amount (never for a creative player); at its durability it breaks and is used up. */
    public void method_7970(int p0, class_1309 p1, class_1304 p2) {  // damage
        if (!method_7963() || (p1 instanceof class_1657 player && player.method_7337())) return;
        damage += p0;
        if (damage >= field_8038.maxDamage) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_1799 method_7972() {  // copy
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(field_8038, field_8031);
        copy.damage = damage;
        copy.enchantments.levels.putAll(enchantments.levels);
        copy.mapId = mapId;
        return copy;
    }

    public class_1799 method_46651(int p0) {  // copyWithCount
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.method_7939(p0);
        return copy.method_7960() ? field_8037 : copy;
    }

    /**
     * Only the id, count and damage are written here, so enchantments and the map id are lost. The
     * game's stack codec also saves its components, such as enchantments and the map id.
     */
    public class_2520 method_57358(class_7225.class_7874 p0) {  // encode
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(field_8038).toString());
        nbt.method_10569("count", field_8031);
        if (damage > 0) nbt.method_10569("damage", damage);
        return nbt;
    }

    public static class_1799 method_57359(class_7225.class_7874 p0, class_2487 p1) {  // fromNbtOrEmpty
        if (p1.method_10558("id").isEmpty()) return field_8037;
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(p1.method_10558("id"))), p1.method_10550("count"));
        stack.damage = p1.method_10550("damage");
        return stack.method_7960() ? field_8037 : stack;
    }

    public int method_7935(class_1309 p0) { return method_7909().method_7881(this, p0); }  // getMaxUseTime
    public class_1799 method_7910(class_1937 p0, class_1309 p1) { return method_7909().method_7861(this, p0, p1); }  // finishUsing
    public void method_7930(class_1937 p0, class_1309 p1, int p2) { method_7909().method_7840(this, p0, p1, p2); }  // onStoppedUsing
    public boolean method_7979(class_1309 p0, class_1657 p1) { return method_7909().method_7873(this, p0, p1); }  // postHit
    public int method_7914() { return method_7960() ? 64 : field_8038.maxCount; }  // getMaxCount
    public void method_7933(int p0) { field_8031 += p0; }  // increment
    /**
     * Enchantments are not compared here, so stacks that differ only in enchantments count as
     * equal. The game compares every component.
     */
    public static boolean method_31577(class_1799 p0, class_1799 p1) { return p0.method_7909() == p1.method_7909() && p0.damage == p1.damage && p0.mapId == p1.mapId; }  // areItemsAndComponentsEqual
    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
