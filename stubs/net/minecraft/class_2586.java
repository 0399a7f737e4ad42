// Stand-in for Minecraft's BlockEntity (class_2586), intermediary names: a block's extra data at a position,
// written to and read from NBT through the subclass hooks.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864;  // type
    public class_1937 field_11863;  // world
    public final class_2338 field_11867;  // pos
    private class_2680 field_11866;  // cachedState

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.field_11864 = type; this.field_11867 = pos.method_10062(); this.field_11866 = state; }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { }  // writeNbt
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { }  // readNbt
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }  // read
    public final class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(nbt, registries); return nbt; }  // createNbt
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }  // toInitialChunkDataNbt
    public class_2596<class_2602> method_38235() { return null; }  // toUpdatePacket
    public class_2680 method_11010() { return field_11866; }  // getCachedState
    public class_2591<?> method_11017() { return field_11864; }  // getType
    public class_2338 method_11016() { return field_11867; }  // getPos
    public class_1937 method_10997() { return field_11863; }  // getWorld
    public void method_31662(class_1937 world) { field_11863 = world; }  // setWorld
    public void method_5431() { }  // markDirty: the stand-in's worlds keep block entities in memory
}
