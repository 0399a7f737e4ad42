// Stand-in for Minecraft's Block (class_2248), intermediary names.
package net.minecraft;


public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;  // stateManager
    private class_2680 field_10646;  // defaultState
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> p0) {  }  // appendProperties
    public static class_265 method_9541(double p0, double p1, double p2, double p3, double p4, double p5) { return class_259.method_1081(p0 / 16.0, p1 / 16.0, p2 / 16.0, p3 / 16.0, p4 / 16.0, p5 / 16.0); }  // createCuboidShape
    public class_2680 method_9564() { return this.field_10646; }  // getDefaultState
    public void method_9567(class_1937 p0, class_2338 p1, class_2680 p2, class_1309 p3, class_1799 p4) {  }  // onPlaced
    public class_2680 method_9576(class_1937 p0, class_2338 p1, class_2680 p2, class_1657 p3) { return p2; }  // onBreak: break particles are rendering
    public static void method_9577(class_1937 p0, class_2338 p1, class_1799 p2) { if (!p0.field_9236 && !p2.method_7960()) p0.method_8649(new class_1542(p0, p1.method_10263() + 0.5, p1.method_10264() + 0.5, p1.method_10260() + 0.5, p2)); }  // dropStack
    protected final void method_9590(class_2680 p0) { this.field_10646 = p0; }  // setDefaultState
    public class_2689<class_2248, class_2680> method_9595() { return this.field_10647; }  // getStateManager
    public class_2680 method_9605(class_1750 p0) { return method_9564(); }  // getPlacementState
    /** No loot table is loaded here: stone drops cobblestone and coal ore coal, with the tool's Fortune bonus (1 to level + 1), as the game's tables give; any other block its own item. */
    public static java.util.List method_9609(class_2680 p0, class_3218 p1, class_2338 p2, class_2586 p3, class_1297 p4, class_1799 p5) {  // getDroppedStacks
        class_2248 block = p0.method_26204();
        class_1799 drop = new class_1799(block == class_2246.field_10340 ? class_1802.field_20412 : block == class_2246.field_10418 ? class_1802.field_8713 : block);
        int fortune = p5 == null ? 0 : p5.method_58657().levels.getOrDefault(class_1893.field_9130, 0);
        if (block == class_2246.field_10418 && fortune > 0) drop.method_7939(Math.max(0, p1.field_9229.method_43048(fortune + 2) - 1) + 1);
        return drop.method_7960() ? new java.util.ArrayList<>() : new java.util.ArrayList<>(java.util.List.of(drop));
    }
    /** Builds the block's states from the properties method_9515 adds; the first is the default. */
    public class_2248(class_4970.class_2251 p0) {
        super(p0);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }  // asItem
    public void method_9556(class_1937 p0, class_1657 p1, class_2338 p2, class_2680 p3, class_2586 p4, class_1799 p5) { }  // afterBreak: loot tables are data-pack data, none loaded here
}
