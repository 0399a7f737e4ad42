// Stand-in for Minecraft's DimensionEffects (class_5294), intermediary names: how a dimension's sky and fog look.
package net.minecraft;

public abstract class class_5294 {
    private final float cloudsHeight;
    private final class_5401 skyType;

    public class_5294(float cloudsHeight, boolean alternateSkyColor, class_5401 skyType, boolean brightenLighting, boolean darkened) { this.cloudsHeight = cloudsHeight; this.skyType = skyType; }

    public abstract class_243 method_28112(class_243 color, float sunHeight);  // adjustFogColor
    public abstract boolean method_28110(int camX, int camY);  // useThickFog

    public enum class_5401 { field_25639, field_25640, field_25641 }  // SkyType: NONE, NORMAL, END
}
