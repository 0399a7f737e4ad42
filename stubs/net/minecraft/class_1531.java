// Stand-in for Minecraft's ArmorStandEntity (class_1531), intermediary names: an armour stand (structures name
// their markers with it).
package net.minecraft;


public class class_1531 extends class_1309 {
    public class_1531(class_1299<? extends class_1531> p0, class_1937 p1) { super(p0, p1); }
}
