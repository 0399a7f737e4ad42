// Stand-in for Minecraft's ServerPlayerEntity (class_3222), intermediary names: a player connected to the server.
package net.minecraft;


public class class_3222 extends class_1657 {
    private int field_13986;  // screenHandlerSyncId
    public final class_3225 field_13974 = new class_3225(this);  // interactionManager
    private class_5321<class_1937> field_23191 = class_1937.field_25179;  // spawnPointDimension
    private class_2338 field_23192;  // spawnPointPosition: none until set
    public class_2338 method_26280() { return field_23192; }  // getSpawnPointPosition
    public class_5321<class_1937> method_26281() { return field_23191; }  // getSpawnPointDimension
    public void method_26284(class_5321<class_1937> p0, class_2338 p1, float p2, boolean p3, boolean p4) {  // setSpawnPoint: a null position clears it
        field_23192 = p1 == null ? null : p1.method_10062();
        field_23191 = p1 == null ? class_1937.field_25179 : p0;
    }
    public class_3218 method_51469() { return (class_3218) method_37908(); }  // getServerWorld
    public class_3222(net.minecraft.server.MinecraftServer server, class_3218 world, com.mojang.authlib.GameProfile profile, class_8791 clientOptions) {
        super(world, world.method_43126(), 0.0F, profile);
    }
    @Override public void method_5773() { super.method_5773(); }  // tick

    /** Makes the factory's screen handler the player's current one, under a new sync id; the connected client opens its screen. */
    @Override
    public java.util.OptionalInt method_17355(class_3908 p0) {  // openHandledScreen
        field_13986 = field_13986 % 100 + 1;
        field_7512 = p0.createMenu(field_13986, method_31548(), this);
        if (this == net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.connectedPlayer()) {
            class_310 client = class_310.method_1551();
            class_3917<?> type = field_7512.method_17358();
            int id = field_13986;
            client.execute(() -> class_3929.method_17541(type, client, id, p0.method_5476()));
        }
        return java.util.OptionalInt.of(field_13986);
    }
}
