// Stand-in for Minecraft's ShieldEntityModel (class_600), intermediary names: the shield's plate and handle.
package net.minecraft;

public class class_600 extends class_3879 {
    private final class_630 plate = new class_630();
    private final class_630 handle = new class_630();

    public class_600(class_630 root) { }

    public class_630 method_23774() { return plate; }  // getPlate
    public class_630 method_23775() { return handle; }  // getHandle
}
