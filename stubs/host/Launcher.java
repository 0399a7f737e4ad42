// Stand-in for the game's launcher: boots the mod through the weaving loader, runs a server briefly and stops it.
package host;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;

import net.minecraft.class_3222;

public final class Launcher {
    private Launcher() {}

    /** Arguments: [run directory] (default run). */
    public static void main(String[] args) throws Throwable {
        Weaver weaver = Weaver.get();
        Thread.currentThread().setContextClassLoader(weaver);
        try {
            Class.forName(Launcher.class.getName(), true, weaver).getMethod("run", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs inside the weaving loader. */
    public static void run(String[] args) {
        Host.boot(Path.of(args.length > 0 ? args[0] : "run"));
        if (Weaver.modJson() == null) {
            Host.tick(5);
            Host.print("ticked 5 times");
            Host.stop();
            Host.print("empty server done: no mod was loaded");
            return;
        }
        class_3222 player = Host.connect("Player");
        Host.tick(5);
        Host.print("ticked 5 times");
        Host.disconnect(player);
        Host.stop();
        Host.print("done");
    }
}
