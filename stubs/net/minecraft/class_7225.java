// Stand-in for Minecraft's RegistryWrapper (class_7225), intermediary names.
package net.minecraft;


public interface class_7225 {
  public interface class_7874 {
    }
}
