// Stand-in for Minecraft's PersistentState (class_18), intermediary names: data saved with the world when dirty.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean field_72;  // dirty

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);  // writeNbt
    public void method_80() { method_78(true); }  // markDirty
    public void method_78(boolean dirty) { field_72 = dirty; }  // setDirty
    public boolean method_79() { return field_72; }  // isDirty

    public void method_17919(java.io.File file, class_7225.class_7874 registries) {  // save
        if (!method_79()) return;
        class_2487 root = new class_2487();
        root.method_10566("data", method_75(new class_2487(), registries));
        class_2507.method_10630(root, file.toPath());
        method_78(false);
    }

    public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, class_4284 type) { }
}
