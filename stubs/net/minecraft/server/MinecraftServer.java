// Stand-in for Minecraft's MinecraftServer (MinecraftServer), intermediary names: its worlds, run directory, and
// the execute tasks it runs on its tick.
package net.minecraft.server;
import net.minecraft.*;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

public class MinecraftServer {
    private final Path runDirectory;
    private final class_5219 saveProperties = new class_5219("world");
    private final class_2170 commandManager = new class_2170();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile boolean stopped;

    /** A server whose save is <run dir>/world: the overworld's data there, other worlds' under dimensions/<ns>/<path>. */
    public MinecraftServer(Path runDirectory, List<class_5321<class_1937>> worldKeys) {
        this.runDirectory = runDirectory;
        Path save = runDirectory.resolve(saveProperties.method_150());
        for (class_5321<class_1937> key : worldKeys) {
            class_2960 id = key.method_29177();
            Path dir = key == class_1937.field_25179 ? save : save.resolve("dimensions").resolve(id.method_12836()).resolve(id.method_12832());
            worlds.put(key, new class_3218(this, key, dir.resolve("data")));
        }
    }

    public class_5219 method_27728() { return saveProperties; }  // getSaveProperties
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }  // getOverworld
    public class_2170 method_3734() { return commandManager; }  // getCommandManager
    public Iterable<class_3218> method_3738() { return worlds.values(); }  // getWorlds
    public class_2168 method_3739() { class_2338 spawn = method_30002().method_43126(); return new class_2168(method_30002(), new class_243(spawn.method_10263(), spawn.method_10264(), spawn.method_10260()), false, 4); }  // getCommandSource: at the overworld spawn, level 4
    public boolean method_3750() { return stopped; }  // isStopped
    public java.nio.file.Path method_3831() { return runDirectory; }  // getRunDirectory
    public class_3218 method_3847(class_5321<class_1937> p0) { return worlds.get(p0); }  // getWorld
    /** Queued from any thread; run on the server's next tick. */
    public void execute(Runnable task) { tasks.add(task); }

    public void method_3748(BooleanSupplier shouldKeepTicking) {  // tick
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        for (class_3218 world : worlds.values()) world.method_18765(shouldKeepTicking);
        io.wispforest.accessories.api.AccessoriesCapability.tickAll();
    }

    public void method_3782() {  // shutdown
        for (class_3218 world : worlds.values()) world.method_17983().method_125();
        stopped = true;
    }
}
