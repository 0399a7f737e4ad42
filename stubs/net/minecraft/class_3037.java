// Stand-in for Minecraft's FeatureConfig (class_3037), intermediary names.
package net.minecraft;


public class class_3037 {
}
