// Stand-in for Minecraft's PlayerAssociatedNetworkHandler (class_5629), intermediary names.
package net.minecraft;


public interface class_5629 {
    default class_3222 method_32311() { return null; }  // getPlayer
}
