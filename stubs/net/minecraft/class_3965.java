// Stand-in for Minecraft's BlockHitResult (class_3965), intermediary names. GENERATED
package net.minecraft;


public class class_3965 extends class_239 {
    public class_3965() { }
}
