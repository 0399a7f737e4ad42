// Stand-in for Minecraft's TradeOffer (class_1914), intermediary names.
package net.minecraft;

/**
 * These offers keep no uses count, special price or demand bonus, unlike the game's.
 */
public class class_1914 {
    public class_9306 field_9146;  // firstBuyItem
    public java.util.Optional<class_9306> field_9143 = java.util.Optional.empty();  // secondBuyItem
    public class_1799 field_9148;  // sellItem
    public int field_9144;  // maxUses
    public int field_18679;  // merchantExperience
    public float field_18678;  // priceMultiplier
    public class_1914(class_9306 p0, class_1799 p1, int p2, int p3, float p4) { this(p0, java.util.Optional.empty(), p1, p2, p3, p4); }
    public class_1914(class_9306 p0, java.util.Optional p1, class_1799 p2, int p3, int p4, float p5) { field_9146 = p0; field_9143 = p1; field_9148 = p2; field_9144 = p3; field_18679 = p4; field_18678 = p5; }
}
