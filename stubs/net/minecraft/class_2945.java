// Stand-in for Minecraft's DataTracker (class_2945), intermediary names.
package net.minecraft;


public class class_2945 {
  public static class class_9222 {
    }
}
