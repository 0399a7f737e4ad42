// Stand-in for Minecraft's Nameable (class_1275), intermediary names.
package net.minecraft;


public interface class_1275 {
    default boolean method_16914() { return false; }  // hasCustomName
    default class_2561 method_5477() { return null; }  // getName
    default class_2561 method_5797() { return null; }  // getCustomName
}
