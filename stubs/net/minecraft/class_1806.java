// Stand-in for Minecraft's FilledMapItem (class_1806), intermediary names: a filled map stack knows its map id, and
// the map's state is kept in the overworld's persistent states as map_<id>.
package net.minecraft;

public class class_1806 extends class_1792 {
    private static final class_18.class_8645<class_22> TYPE = new class_18.class_8645<>(() -> null, class_22::method_32371, null);

    public static class_22 method_8001(class_1799 p0, class_1937 p1) {  // getMapState
        return p0.mapId < 0 ? null : states(p1).method_20786(TYPE, "map_" + p0.mapId);
    }

    /** The map's terrain colours are drawing only: none are kept here. */
    public static void method_8002(class_3218 p0, class_1799 p1) {  }  // fillExplorationMap

    public static class_1799 method_8005(class_1937 p0, int p1, int p2, byte p3, boolean p4, boolean p5) {  // createMap
        class_26 states = states(p0);
        int id = 0;
        while (states.method_20786(TYPE, "map_" + id) != null) id++;
        class_22 state = new class_22(p1, p2, p3, p0.method_27983());
        state.method_80();
        states.method_123("map_" + id, state);
        class_1799 stack = new class_1799(class_1802.field_8204);
        stack.mapId = id;
        return stack;
    }

    private static class_26 states(class_1937 world) { return ((class_3218) world).method_8503().method_30002().method_17983(); }

    public class_1806(class_1792.class_1793 p0) { super(p0); }
}
