// Stand-in for Minecraft's PersistentStateManager (class_26), intermediary names: states by id, read from and saved
// to <id>.dat files in the world's data folder.
package net.minecraft;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> field_134 = new HashMap<>();  // loadedStates
    private final File field_17664;  // directory
    private final class_5455 registries = new class_5455();

    public class_26(java.nio.file.Path directory) { this.field_17664 = directory.toFile(); }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {  // getOrCreate
        T state = method_20786(type, id);
        if (state == null) { state = type.constructor().get(); method_123(id, state); }
        return state;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_20786(class_18.class_8645<T> type, String id) {  // get
        class_18 state = field_134.get(id);
        if (state == null && method_17922(id).exists()) {
            // Minecraft runs the file through the data fixer first and logs a failed read instead
            // of throwing; this stub reads the stored data compound as it is.
            state = type.deserializer().apply(class_2507.method_10633(method_17922(id).toPath()).method_10562("data"), registries);
            field_134.put(id, state);
        }
        return (T) state;
    }

    public void method_123(String id, class_18 state) { field_134.put(id, state); }  // set
    public File method_17922(String id) { return new File(field_17664, id + ".dat"); }  // getFile

    public void method_125() {  // save
        field_17664.mkdirs();
        field_134.forEach((id, state) -> state.method_17919(method_17922(id), registries));
    }
}
