// Stand-in for Minecraft's HandledScreens (class_3929), intermediary names: the screen provider per handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }  // register

    public interface class_3930<M extends class_1703, U extends class_437> {  // Provider
        U create(M handler, class_1661 playerInventory, class_2561 title);
    }
}
