// Stand-in for Minecraft's HitResult (class_239), intermediary names. GENERATED
package net.minecraft;


public abstract class class_239 {
    public class_239() { }
}
