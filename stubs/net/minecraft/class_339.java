// Stand-in for Minecraft's ClickableWidget (class_339), intermediary names.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22763 = true;  // active
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) { this.message = message; }

    public class_2561 method_25369() { return message; }  // getMessage
    public void method_25355(class_2561 message) { this.message = message; }  // setMessage
}
