// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (class_747), intermediary names.
package net.minecraft;


public final class class_747 implements class_3908 {
    private final class_2561 field_3947;  // name
    private final class_1270 field_17280;  // baseFactory
    public class_747(class_1270 p0, class_2561 p1) { this.field_17280 = p0; this.field_3947 = p1; }
    public class_2561 method_5476() { return field_3947; }  // getDisplayName
    public class_1703 createMenu(int p0, class_1661 p1, class_1657 p2) { return field_17280.createMenu(p0, p1, p2); }
}
