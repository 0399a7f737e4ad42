// Stand-in for Minecraft's StatusEffectInstance (class_1293), intermediary names: an effect with its duration
// and amplifier.
package net.minecraft;


public class class_1293 {
    private final class_6880<class_1291> field_5896;  // type
    private int field_5895;  // duration
    private final int field_5893;  // amplifier
    private final boolean field_5892;  // ambient
    private final boolean field_5890;  // showParticles

    public class_1293(class_6880<class_1291> p0, int p1, int p2) { this(p0, p1, p2, false, true); }
    public class_1293(class_6880<class_1291> p0, int p1, int p2, boolean p3, boolean p4) {
        this.field_5896 = p0;
        this.field_5895 = p1;
        this.field_5893 = p2;
        this.field_5892 = p3;
        this.field_5890 = p4;
    }
    public class_6880<class_1291> method_5579() { return field_5896; }  // getEffectType
    public int method_5588() { return --field_5895; }  // updateDuration
}
