// Stand-in for Minecraft's ParticleTypes (class_2398), intermediary names.
package net.minecraft;


/**
 * Every field here is null, where the game registers a real particle type for each.
 */
public class class_2398 {
    public static final class_2400 field_11203 = null;
    public static final class_2400 field_11205 = null;
    public static final class_2400 field_11215 = null;
    public static final class_2400 field_11217 = null;
    public static final class_2400 field_11227 = null;
    public static final class_2400 field_11236 = null;
    public static final class_2400 field_11237 = null;
    public static final class_2400 field_11240 = null;
}
