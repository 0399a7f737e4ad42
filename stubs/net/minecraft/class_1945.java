// Stand-in for Minecraft's ModifiableWorld (class_1945), intermediary names.
package net.minecraft;

public interface class_1945 {
    boolean method_22352(class_2338 pos, boolean drop);  // breakBlock
    boolean method_8649(class_1297 entity);  // spawnEntity
    boolean method_8650(class_2338 pos, boolean move);  // removeBlock
    boolean method_8652(class_2338 pos, class_2680 state, int flags);  // setBlockState
}
