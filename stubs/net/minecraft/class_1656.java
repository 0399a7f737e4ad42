// Stand-in for Minecraft's PlayerAbilities (class_1656), intermediary names: what the player's game mode allows.
package net.minecraft;


public class class_1656 {
    public boolean field_7477;  // creativeMode
}
