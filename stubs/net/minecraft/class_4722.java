// Stand-in for Minecraft's TexturedRenderLayers (class_4722), intermediary names: the sign textures per wood type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4722 {
    public static final class_2960 field_21704 = class_2960.method_60654("textures/atlas/signs.png");  // SIGNS_ATLAS_TEXTURE
    public static final Map<class_4719, class_4730> field_21712 = new HashMap<>();  // SIGN_TYPE_TEXTURES
    public static final Map<class_4719, class_4730> field_40515 = new HashMap<>();  // HANGING_SIGN_TYPE_TEXTURES

    public static class_4730 method_33082(class_4719 type) { return new class_4730(field_21704, class_2960.method_60654("entity/signs/" + class_2960.method_60654(type.comp_1299()).method_12832())); }  // getSignTextureId
    public static class_4730 method_45781(class_4719 type) { return new class_4730(field_21704, class_2960.method_60654("entity/signs/hanging/" + class_2960.method_60654(type.comp_1299()).method_12832())); }  // getHangingSignTextureId
}
