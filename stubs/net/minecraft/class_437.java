// Stand-in for Minecraft's Screen (class_437), intermediary names: a title, a size and the widgets it adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;  // title
    protected class_310 field_22787;  // client
    protected class_327 field_22793;  // textRenderer
    public int field_22789;  // width
    public int field_22790;  // height
    /** The widgets added by init, in order, for a reader of the stand-in. */
    public final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {  // init
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_41843();
    }

    protected void method_25426() { }  // init
    public void method_25410(class_310 client, int width, int height) { field_22789 = width; field_22790 = height; method_41843(); }  // resize
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }  // render
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }  // mouseScrolled
    protected void method_41843() { children.clear(); method_25426(); }  // clearAndInit
    public boolean method_25421() { return true; }  // shouldPause
    public void method_25419() { if (field_22787 != null) field_22787.method_1507(null); }  // close

    protected <T extends class_364> T method_37063(T child) { children.add(child); return child; }  // addDrawableChild
}
