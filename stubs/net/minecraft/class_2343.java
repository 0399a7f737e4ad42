// Stand-in for Minecraft's BlockEntityProvider (class_2343), intermediary names.
package net.minecraft;


public interface class_2343 {
    default class_2586 method_10123(class_2338 p0, class_2680 p1) { return null; }  // createBlockEntity
}
