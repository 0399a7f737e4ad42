// Stand-in for Minecraft's StructurePoolAliasLookup (class_8891), intermediary names.
package net.minecraft;

public interface class_8891 {
    /** The lookup that maps every pool to itself. */
    class_8891 field_46826 = new class_8891() { };  // EMPTY
}
