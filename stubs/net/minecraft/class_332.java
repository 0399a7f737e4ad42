// Stand-in for Minecraft's DrawContext (class_332), intermediary names: records the text drawn on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record DrawnText(String text, int x, int y) { }

    public final List<DrawnText> drawn = new ArrayList<>();

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) { drawn.add(new DrawnText(text, x, y)); return x; }  // drawTextWithShadow (no font here: the end is not measured)
}
