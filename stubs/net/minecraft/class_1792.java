// Stand-in for Minecraft's Item (class_1792), intermediary names: an item kind with its stack size, durability
// and attribute modifiers; the hooks the mod's items override have the game's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();  // BLOCK_ITEMS
    static { Object vanilla = class_1802.field_8162; }  // the vanilla items are registered before any other, as the game's bootstrap does
    final int maxCount;
    final int maxDamage;
    final class_9285 attributeModifiers;

    public class_1792(class_1792.class_1793 p0) {
        this.maxCount = p0.maxCount;
        this.maxDamage = p0.maxDamage;
        this.attributeModifiers = p0.attributeModifiers;
    }
    public class_1792 method_8389() { return this; }  // asItem
    public float method_58404(class_1799 p0, class_2680 p1) { return 1.0F; }  // getMiningSpeed
    public class_1271<class_1799> method_7836(class_1937 p0, class_1657 p1, class_1268 p2) { return class_1271.method_22430(p1.method_5998(p2)); }  // use
    public int method_7837() { return 0; }  // getEnchantability
    public void method_7840(class_1799 p0, class_1937 p1, class_1309 p2, int p3) {  }  // onStoppedUsing
    public void method_7851(class_1799 p0, class_1792.class_9635 p1, java.util.List<class_2561> p2, class_1836 p3) {  }  // appendTooltip
    public class_1839 method_7853(class_1799 p0) { return class_1839.field_8952; }  // getUseAction
    public class_1799 method_7861(class_1799 p0, class_1937 p1, class_1309 p2) { return p0; }  // finishUsing
    public boolean method_7870(class_1799 p0) { return p0.method_7947() == 1 && p0.method_7963(); }  // isEnchantable
    public boolean method_7873(class_1799 p0, class_1309 p1, class_1309 p2) { return false; }  // postHit
    public boolean method_7878(class_1799 p0, class_1799 p1) { return false; }  // canRepair
    public boolean method_7879(class_1799 p0, class_1937 p1, class_2680 p2, class_2338 p3, class_1309 p4) { return false; }  // postMine
    public int method_7881(class_1799 p0, class_1309 p1) { return 0; }  // getMaxUseTime
    public boolean method_7885(class_2680 p0, class_1937 p1, class_2338 p2, class_1657 p3) { return true; }  // canMine
    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }
  public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_9285 attributeModifiers = class_9285.field_49326;
        public class_1792.class_1793 method_57348(class_9285 p0) { this.attributeModifiers = p0; return this; }  // attributeModifiers
        public class_1792.class_1793 method_7895(int p0) { this.maxDamage = p0; this.maxCount = 1; return this; }  // maxDamage
        public class_1792.class_1793 method_7889(int p0) { this.maxCount = p0; return this; }  // maxCount
    }
  public interface class_9635 {
    }
    public class_1269 method_7884(class_1838 p0) { return class_1269.field_5811; }  // useOnBlock
}
