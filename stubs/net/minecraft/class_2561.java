// Stand-in for Minecraft's Text (class_2561), intermediary names: chat text, read back as a plain string.
package net.minecraft;


public interface class_2561 {
    String getString();
    default class_5250 method_27661() { return class_5250.copyOf(this); }  // copy
    static class_5250 method_43470(java.lang.String p0) { return new class_5250(p0); }  // literal
    static class_5250 method_43471(java.lang.String p0) { return new class_5250(p0); }  // translatable: no language file here, so its string is the key
}
