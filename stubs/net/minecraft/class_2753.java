// Stand-in for Minecraft's DirectionProperty (class_2753), intermediary names.
package net.minecraft;


public class class_2753 extends class_2754<class_2350> {
    protected class_2753(java.lang.String p0, java.util.Collection<class_2350> p1) { super(p0, class_2350.class, p1); }
}
