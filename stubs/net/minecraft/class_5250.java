// Stand-in for Minecraft's MutableText (class_5250), intermediary names: its own string, appended texts and formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> field_39006 = new ArrayList<>();  // siblings
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String content) { this.content = content; }

    static class_5250 copyOf(class_2561 text) {
        if (!(text instanceof class_5250 other)) return new class_5250(text.getString());
        class_5250 copy = new class_5250(other.content);
        copy.field_39006.addAll(other.field_39006);
        copy.formatting.addAll(other.formatting);
        return copy;
    }

    public class_5250 method_10852(class_2561 p0) { field_39006.add(p0); return this; }  // append
    public class_5250 method_27692(class_124 p0) { formatting.add(p0); return this; }  // formatted
    public class_5250 method_27693(java.lang.String p0) { return method_10852(class_2561.method_43470(p0)); }  // append
    public class_5250 method_27695(class_124... p0) { formatting.addAll(List.of(p0)); return this; }  // formatted

    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        for (class_2561 sibling : field_39006) sb.append(sibling.getString());
        return sb.toString();
    }

    /**
     * Gives the plain string here, whereas Minecraft's toString prints content, siblings and style
     * in a debug form.
     */
    @Override public String toString() { return getString(); }
}
