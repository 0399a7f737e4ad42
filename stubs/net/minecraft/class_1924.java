// Stand-in for Minecraft's EntityView (class_1924), intermediary names.
package net.minecraft;

public interface class_1924 {
    <T extends class_1297> java.util.List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, java.util.function.Predicate<? super T> predicate);  // getEntitiesByType
    java.util.List<? extends class_1657> method_18456();  // getPlayers
    <T extends class_1297> java.util.List<T> method_8390(Class<T> type, class_238 box, java.util.function.Predicate<? super T> predicate);  // getEntitiesByClass
}
