// Stand-in for Minecraft's ServerCommandSource (class_2168), intermediary names.
package net.minecraft;


public class class_2168 {
    private final class_3218 field_9828;  // world
    private final class_243 field_9817;  // position
    private final boolean field_9823;  // silent
    public final int field_9815;  // level: the permission level
    public class_2168(class_3218 p0, class_243 p1, boolean p2, int p3) { this.field_9828 = p0; this.field_9817 = p1; this.field_9823 = p2; this.field_9815 = p3; }
    /**
     * Each with-method here builds a new source even when the value is unchanged. The game returns
     * the same source in that case.
     */
    public class_2168 method_9208(class_243 p0) { return new class_2168(this.field_9828, p0, this.field_9823, this.field_9815); }  // withPosition
    public class_2168 method_9217() { return new class_2168(this.field_9828, this.field_9817, true, this.field_9815); }  // withSilent
    public class_2168 method_9227(class_3218 p0) { return new class_2168(p0, this.field_9817, this.field_9823, this.field_9815); }  // withWorld
    public class_2168 method_9206(int p0) { return new class_2168(this.field_9828, this.field_9817, this.field_9823, p0); }  // withLevel
}
