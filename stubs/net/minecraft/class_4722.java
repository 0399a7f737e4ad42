// Stand-in for Minecraft's TexturedRenderLayers (class_4722), intermediary names: the sign textures per wood type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4722 {
    public static final class_2960 field_21704 = class_2960.method_60654("textures/atlas/signs.png");  // SIGNS_ATLAS_TEXTURE
    public static final Map<class_4719, class_4730> field_21712 = new HashMap<>();  // SIGN_TYPE_TEXTURES
    public static final Map<class_4719, class_4730> field_40515 = new HashMap<>();  // HANGING_SIGN_TYPE_TEXTURES

    public static class_4730 method_33082(class_4719 type) { return new class_4730(field_21704, texture(type, "entity/signs/")); }  // getSignTextureId
    public static class_4730 method_45781(class_4719 type) { return new class_4730(field_21704, texture(type, "entity/signs/hanging/")); }  // getHangingSignTextureId

    /** The wood type's name as an id (its namespace kept), its path under the prefix. */
    private static class_2960 texture(class_4719 type, String prefix) {
        class_2960 name = class_2960.method_60654(type.comp_1299());
        return class_2960.method_60655(name.method_12836(), prefix + name.method_12832());
    }
}
