// Stand-in for Minecraft's EntityType (class_1299), intermediary names: a kind of entity, with the factory that makes its entities.
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1531> field_6131 = method_5895("armor_stand", class_1299.class_1300.method_5903(class_1531::new, class_1311.field_17715));  // ARMOR_STAND
    public static final class_1299<class_1542> field_6052 = method_5895("item", class_1299.class_1300.method_5903(class_1542::new, class_1311.field_17715));  // ITEM
    public static final class_1299<class_1657> field_6097 = method_5895("player", class_1299.class_1300.method_5903((type, world) -> null, class_1311.field_17715));  // PLAYER: players are made by the server, not by their type
    public boolean method_20210(class_6862 p0) { return false; }  // isIn: no entity type tags are loaded here
  public static class class_1300<T extends class_1297> {
        private final class_1299.class_4049<T> field_6148;  // factory
        private class_1300(class_1299.class_4049<T> p0) { this.field_6148 = p0; }
        public class_1299.class_1300<T> method_17687(float p0, float p1) { return this; }  // dimensions: no collision boxes here
        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> p0, class_1311 p1) { return new class_1299.class_1300<>(p0); }  // create
        public class_1299<T> method_5905(java.lang.String p0) {  // build
            class_1299<T> type = new class_1299<>();
            type.field_6101 = field_6148;
            return type;
        }
    }
  @FunctionalInterface
  public interface class_4049<T extends class_1297> {
        T create(class_1299<T> p0, class_1937 p1);
    }
    private class_1299.class_4049<T> field_6101;  // factory
    private static <T extends class_1297> class_1299<T> method_5895(String id, class_1299.class_1300<T> type) {  // register
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60654(id), type.method_5905(id));
    }
    @SuppressWarnings("unchecked")
    public T method_31796(class_1297 p0) { return p0.method_5864() == this ? (T) p0 : null; }  // downcast
}
