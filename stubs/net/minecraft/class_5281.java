// Stand-in for Minecraft's StructureWorldAccess (class_5281), intermediary names.
package net.minecraft;

public interface class_5281 extends class_1936 {
    long method_8412();  // getSeed
}
