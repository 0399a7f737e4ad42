// Stand-in for Minecraft's SaveProperties (class_5219), intermediary names.
package net.minecraft;


public class class_5219 {
    private final String levelName;
    public class_5219(String levelName) { this.levelName = levelName; }
    public java.lang.String method_150() { return levelName; }  // getLevelName
}
