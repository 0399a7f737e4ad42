// Stand-in for Minecraft's StructureTemplate (class_3499), intermediary names.
package net.minecraft;

public class class_3499 {
    /** One block of a template: its world position, state and block entity data. */
    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {  // StructureBlockInfo(pos, state, nbt)
    }
}
