// Stand-in for Minecraft's HandledScreen (class_465), intermediary names: a screen over a screen handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;  // handler

    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.field_2797 = handler; }

    public T method_17577() { return field_2797; }  // getScreenHandler
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);  // drawBackground
}
