// Stand-in for Minecraft's EntityLike (class_5568), intermediary names.
package net.minecraft;


public interface class_5568 {
    default class_2338 method_24515() { return null; }  // getBlockPos
    default java.util.UUID method_5667() { return null; }  // getUuid
}
