// Stand-in for Minecraft's ButtonWidget (class_4185), intermediary names: a button that runs its action when pressed
// while active.
package net.minecraft;

public class class_4185 extends class_4264 {
    protected final class_4241 field_22767;  // onPress

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) { super(x, y, width, height, message); this.field_22767 = onPress; }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }  // builder

    /**
     * Checks active here, whereas Minecraft's onPress runs the action regardless and leaves the
     * active check to click handling.
     */
    public void method_25306() { if (field_22763) field_22767.onPress(this); }  // onPress

    public interface class_4241 {  // PressAction
        void onPress(class_4185 button);
    }

    public static class class_7840 {  // Builder
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        public class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

        public class_7840 method_46434(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }  // dimensions
        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); }  // build
    }
}
