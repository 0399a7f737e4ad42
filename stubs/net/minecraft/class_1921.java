// Stand-in for Minecraft's RenderLayer (class_1921), intermediary names: named layers, nothing drawn.
package net.minecraft;

public class class_1921 {
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped");
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 TRANSLUCENT = new class_1921("translucent");
    private final String name;

    protected class_1921(String name) { this.name = name; }

    public static class_1921 method_23579() { return CUTOUT_MIPPED; }  // getCutoutMipped
    public static class_1921 method_23581() { return CUTOUT; }  // getCutout
    public static class_1921 method_23583() { return TRANSLUCENT; }  // getTranslucent
    /**
     * Each call makes a new layer here. The game caches one layer per texture.
     */
    public static class_1921 method_23578(class_2960 texture) { return new class_1921("entity_solid " + texture); }  // getEntitySolid
    @Override public String toString() { return name; }
}
