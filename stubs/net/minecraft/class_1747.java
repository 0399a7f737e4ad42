// Stand-in for Minecraft's BlockItem (class_1747), intermediary names: the item of a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 p0, class_1792.class_1793 p1) { super(p1); this.block = p0; field_8003.put(p0, this); }  // the block's item, as class_2248.method_8389 answers

    public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }  // useOnBlock

    /**
     * Unlike Minecraft, no entity collision check, no sound, no game event and no block entity
     * data from the stack.
     */
    public class_1269 method_7712(class_1750 context) {  // place
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = block.method_9605(context);
        if (state == null || !state.method_26204().method_9558(state, context.method_8045(), context.method_8037())) return class_1269.field_5814;
        context.method_8045().method_8652(context.method_8037(), state, 11);
        block.method_9567(context.method_8045(), context.method_8037(), state, context.method_8036(), context.method_8041());
        if (context.method_8036() == null || !context.method_8036().method_7337()) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
