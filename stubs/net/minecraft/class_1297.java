// Stand-in for Minecraft's Entity (class_1297), intermediary names: a thing in a world with a position, motion,
// rotation, uuid and name; it writes and reads its NBT through its subclass hooks.
package net.minecraft;


public abstract class class_1297 {
    private final class_1299<?> field_5961;  // type
    private class_1937 field_6002;  // world
    private class_243 field_22467 = class_243.field_1353;  // pos
    private class_243 field_18276 = class_243.field_1353;  // velocity
    private float field_6031;  // yaw
    private float field_5965;  // pitch
    protected java.util.UUID field_6021 = java.util.UUID.randomUUID();  // uuid
    private class_2561 customName;
    private boolean removed;  // removalReason
    private int field_5956;  // fireTicks
    public int field_6012;  // age
    public boolean field_6037;  // velocityModified

    public class_1297(class_1299<?> p0, class_1937 p1) {
        this.field_5961 = p0;
        this.field_6002 = p1;
        this.method_5693(new class_2945.class_9222());
    }
    public class_243 method_18798() { return field_18276; }  // getVelocity
    public class_243 method_19538() { return field_22467; }  // getPos
    public double method_23317() { return field_22467.field_1352; }  // getX
    public double method_23318() { return field_22467.field_1351; }  // getY
    public double method_23321() { return field_22467.field_1350; }  // getZ
    public float method_36454() { return field_6031; }  // getYaw
    public float method_36455() { return field_5965; }  // getPitch
    public class_1937 method_37908() { return field_6002; }  // getWorld
    public class_2338 method_24515() { return class_2338.method_49637(method_23317(), method_23318(), method_23321()); }  // getBlockPos
    public java.util.UUID method_5667() { return field_6021; }  // getUuid
    public class_2561 method_5477() { return customName != null ? customName : method_23315(); }  // getName
    protected class_2561 method_23315() {  // getDefaultName
        class_2960 id = class_7923.field_41177.method_10221(field_5961);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }
    public boolean method_16914() { return customName != null; }  // hasCustomName
    public class_2561 method_5797() { return customName; }  // getCustomName
    public void method_5665(class_2561 p0) { this.customName = p0; }  // setCustomName
    public void method_5639(float p0) { field_5956 = Math.max(field_5956, (int) Math.floor(p0 * 20.0F)); }  // setOnFireFor
    public boolean method_5643(class_1282 p0, float p1) { return false; }  // damage

    public class_2487 method_5647(class_2487 p0) {  // writeNbt
        p0.method_25927("UUID", field_6021);
        method_5652(p0);
        return p0;
    }

    public void method_5651(class_2487 p0) {  // readNbt
        if (p0.method_10545("UUID")) field_6021 = p0.method_25926("UUID");
        method_5749(p0);
    }

    protected void method_5652(class_2487 p0) {  }  // writeCustomDataToNbt
    public class_2168 method_5671() { return new class_2168(method_37908() instanceof class_3218 world ? world : null, method_19538(), false, 0); }  // getCommandSource: level 0, a player's who is no operator
    public net.minecraft.server.MinecraftServer method_5682() { return field_6002 instanceof class_3218 world ? world.method_8503() : null; }  // getServer
    protected void method_5693(class_2945.class_9222 p0) {  }  // initDataTracker

    public class_243 method_5720() {  // getRotationVector
        float f = field_5965 * 0.017453292F, g = -field_6031 * 0.017453292F;
        float h = (float) Math.cos(g), i = (float) Math.sin(g), j = (float) Math.cos(f), k = (float) Math.sin(f);
        return new class_243(i * j, -k, h * j);
    }

    /** Moves the entity to the target's world (leaving its old one), position, motion and rotation. */
    public class_1297 method_5731(class_5454 p0) {  // teleportTo
        if (p0.comp_2820() != field_6002) {
            field_6002.removeEntity(this);
            field_6002 = p0.comp_2820();
            field_6002.method_8649(this);
        }
        field_22467 = p0.comp_2821();
        field_18276 = p0.comp_2822();
        field_6031 = p0.comp_2823();
        field_5965 = p0.comp_2824();
        p0.comp_2830().onTransition(this);
        return this;
    }

    public float method_5739(class_1297 p0) { return (float) Math.sqrt(field_22467.method_1025(p0.field_22467)); }  // distanceTo
    protected void method_5749(class_2487 p0) {  }  // readCustomDataFromNbt
    public void method_5762(double p0, double p1, double p2) { field_18276 = field_18276.method_1031(p0, p1, p2); }  // addVelocity
    public boolean method_31481() { return removed; }  // isRemoved
    public void method_31472() { removed = true; }  // discard
    public boolean method_5805() { return !removed; }  // isAlive
    public void method_5808(double p0, double p1, double p2, float p3, float p4) { method_5814(p0, p1, p2); field_6031 = p3; field_5965 = p4; }  // refreshPositionAndAngles
    public void method_5814(double p0, double p1, double p2) { field_22467 = new class_243(p0, p1, p2); }  // setPosition
    public class_1299<?> method_5864() { return field_5961; }  // getType

    public void method_5773() {  // tick
        field_6012++;
        if (field_5956 > 0) field_5956--;
    }
}
