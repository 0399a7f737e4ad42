// Stand-in for Minecraft's Clearable (class_3829), intermediary names.
package net.minecraft;


public interface class_3829 {
    default void method_5448() {  }  // clear
}
