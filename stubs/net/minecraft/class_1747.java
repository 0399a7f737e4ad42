// Stand-in for Minecraft's BlockItem (class_1747), intermediary names: the item of a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(class_2248 p0, class_1792.class_1793 p1) { super(p1); field_8003.put(p0, this); }  // the block's item, as class_2248.method_8389 answers
}
