// Stand-in for Minecraft's CommandManager (class_2170), intermediary names. GENERATED
package net.minecraft;


public class class_2170 {
    public void method_44252(class_2168 p0, java.lang.String p1) {  }  // executeWithPrefix
    public class_2170() { }
}
