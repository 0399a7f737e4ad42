// Stand-in for Minecraft's FeatureSet (class_7699), intermediary names.
package net.minecraft;


public class class_7699 {
    public static class_7699 method_45397() { return null; }  // empty
}
