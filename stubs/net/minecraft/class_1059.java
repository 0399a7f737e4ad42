// Stand-in for Minecraft's SpriteAtlasTexture (class_1059), intermediary names.
package net.minecraft;

public class class_1059 {
    public static final class_2960 field_5275 = class_2960.method_60654("textures/atlas/blocks.png");  // BLOCK_ATLAS_TEXTURE
}
