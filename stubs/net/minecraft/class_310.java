// Stand-in for Minecraft's MinecraftClient (class_310), intermediary names: the one client, with its player, world,
// open screen and a task queue that the host drains (its executor); nothing is drawn.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_5599 modelLoader = new class_5599();
    private final class_918 itemRenderer = new class_918();
    public class_746 field_1724;  // player
    public class_638 field_1687;  // world
    public class_437 field_1755;  // currentScreen

    public static class_310 method_1551() { return INSTANCE; }  // getInstance
    public class_5599 method_31974() { return modelLoader; }  // getEntityModelLoader
    public class_918 method_1480() { return itemRenderer; }  // getItemRenderer

    public void method_1507(class_437 screen) {  // setScreen
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public synchronized void execute(Runnable task) { tasks.add(task); }

    /** Runs the queued tasks, as the client's render thread does each frame. */
    public void runTasks() {
        Runnable task;
        while ((task = nextTask()) != null) task.run();
    }

    private synchronized Runnable nextTask() { return tasks.poll(); }
}
