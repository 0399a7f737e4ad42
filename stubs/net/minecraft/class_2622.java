// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (class_2622), intermediary names: a block entity's type,
// position and NBT, sent from the server to the client.
package net.minecraft;


public class class_2622 implements class_2596<class_2602> {
    private final class_2338 field_12040;  // pos
    private final class_2591<?> field_12038;  // blockEntityType
    private final class_2487 field_12039;  // nbt

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) { this.field_12040 = pos; this.field_12038 = type; this.field_12039 = nbt; }

    public static class_2622 method_38585(class_2586 p0) { return new class_2622(p0.method_11016(), p0.method_11017(), p0.method_16887(p0.method_10997().method_30349())); }  // create

    /** The client's handling: its world makes the block entity of this type where it has none, then reads the NBT into it. */
    public void apply(class_638 world) {
        class_2586 be = world.method_8321(field_12040);
        if (be == null || be.method_11017() != field_12038) {
            be = field_12038.method_11032(field_12040, world.method_8320(field_12040));
            world.method_8438(be);
        }
        be.method_58690(field_12039, world.method_30349());
    }
}
