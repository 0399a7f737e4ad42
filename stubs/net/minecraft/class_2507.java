// Stand-in for Minecraft's NbtIo (class_2507), intermediary names: a compound written to and read from a file
// (Java serialisation of the stand-in's NBT classes, not the game's binary format).
package net.minecraft;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_2507 {
    public static void method_10630(class_2487 nbt, Path path) {  // write
        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(path))) { out.writeObject(nbt); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class_2487 method_10633(Path path) {  // read
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(path))) { return (class_2487) in.readObject(); }
        catch (IOException | ClassNotFoundException e) { throw new RuntimeException(e); }
    }
}
