// Stand-in for Minecraft's MobEntity (class_1308), intermediary names.
package net.minecraft;


public class class_1308 extends class_1309 {
    public void method_5971() {  }  // setPersistent
    protected class_1308(class_1299<? extends class_1308> p0, class_1937 p1) { super(p0, p1); }
}
