// Stand-in for Minecraft's HitResult (class_239), intermediary names.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 field_1329;  // pos

    protected class_239(class_243 pos) { this.field_1329 = pos; }
}
