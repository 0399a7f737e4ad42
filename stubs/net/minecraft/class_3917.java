// Stand-in for Minecraft's ScreenHandlerType (class_3917), intermediary names: makes its screen handler on the client.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }

    public T method_17390(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); }  // create

    public static final class_3917<class_1707> field_17326 = new class_3917<>((syncId, playerInventory) ->
            class_1707.method_19245(syncId, playerInventory, new class_1277(27)), null);  // GENERIC_9X3
    public interface class_3918<T extends class_1703> {  // Factory
        T create(int syncId, class_1661 playerInventory);
    }
}
