// Stand-in for Minecraft's World (class_1937), intermediary names: block states, block entities and entities kept
// in maps; scheduled block ticks run when the world ticks; sounds and particles are only recorded.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, AutoCloseable {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));  // OVERWORLD
    private static final class_5455 REGISTRIES = new class_5455();

    public final class_5819 field_9229 = class_5819.method_43047();  // random
    public final boolean field_9236;  // isClient
    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Object[]> scheduledTicks = new ArrayList<>();
    /** Sounds and particles played here, for a reader of the stand-in: {what, where}. */
    public final List<Object[]> effects = new ArrayList<>();
    class_2338 spawnPos = new class_2338(0, 64, 0);
    private long time;

    protected class_1937(class_5321<class_1937> key, boolean isClient) { this.key = key; this.field_9236 = isClient; }

    public class_5321<class_1937> method_27983() { return key; }  // getRegistryKey
    public class_2338 method_43126() { return spawnPos; }  // getSpawnPos
    public long method_8510() { return time; }  // getTime
    public boolean method_8608() { return field_9236; }  // isClient
    public class_5819 method_8409() { return field_9229; }  // getRandom
    public class_5455 method_30349() { return REGISTRIES; }  // getRegistryManager
    /**
     * The build limits are fixed here, so every world spans -64 to 320. In the game they come from
     * the dimension type.
     */
    public int method_31607() { return -64; }  // getBottomY
    public int method_31600() { return 320; }  // getTopY
    /**
     * A new damage-source holder is made on each call here. The game keeps one per world.
     */
    public class_8109 method_48963() { return new class_8109(); }  // getDamageSources

    public class_2680 method_8320(class_2338 pos) {  // getBlockState
        class_2680 state = states.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }  // setBlockState

    /**
     * The flags are ignored and positions outside the build height are not refused. Replacing a
     * state runs no onStateReplaced, no onBlockAdded, no neighbour update and no client sync, all
     * of which the game performs according to the flags.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {  // setBlockState
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos); else states.put(pos, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 created = provider.method_10123(pos, state);
                if (created != null) method_8438(created);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }  // removeBlock

    public boolean method_22352(class_2338 pos, boolean drop) {  // breakBlock
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // No break event is raised here, so there are no break particles or sound, which the game
        // plays when a block is broken.
        if (drop && this instanceof class_3218 world) for (Object stack : class_2248.method_9609(state, world, pos, method_8321(pos), null, class_1799.field_8037)) class_2248.method_9577(this, pos, (class_1799) stack);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }  // getBlockEntity

    public void method_8438(class_2586 be) {  // addBlockEntity
        be.method_31662(this);
        blockEntities.put(be.method_11016().method_10062(), be);
    }

    public boolean method_8649(class_1297 entity) {  // spawnEntity
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** Takes an entity out of this world's list (used when it changes world or is removed). */
    public void removeEntity(class_1297 entity) { entities.remove(entity); }

    public List<class_1297> getEntities() { entities.removeIf(class_1297::method_31481); return new ArrayList<>(entities); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {  // getEntitiesByClass
        List<T> out = new ArrayList<>();
        for (class_1297 e : getEntities())
            if (type.isInstance(e) && box.method_1006(e.method_19538()) && predicate.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {  // getEntitiesByType
        List<T> out = new ArrayList<>();
        for (class_1297 e : getEntities()) {
            T t = filter.method_31796(e);
            if (t != null && box.method_1006(e.method_19538()) && predicate.test(t)) out.add(t);
        }
        return out;
    }

    public List<? extends class_1657> method_18456() { return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true); }  // getPlayers

    public void method_39279(class_2338 pos, class_2248 block, int delay) { scheduledTicks.add(new Object[]{pos.method_10062(), block, time + delay}); }  // scheduleBlockTick

    /** Runs one tick: the block ticks that are due, then every entity's tick. */
    public void method_18765(java.util.function.BooleanSupplier shouldKeepTicking) {  // tick
        time++;
        List<Object[]> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> (long) t[2] <= time && due.add(t));
        for (Object[] t : due) {
            class_2680 state = method_8320((class_2338) t[0]);
            if (this instanceof class_3218 sw && state.method_27852((class_2248) t[1])) state.method_26204().method_9588(state, sw, (class_2338) t[0], field_9229);
        }
        for (class_1297 e : getEntities()) if (e.method_37908() == this) e.method_5773();
    }

    /**
     * Both of these do nothing here, so no client is told of a change and no neighbouring block
     * reacts. In the game the first syncs the change and the second calls each neighbour's update.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }  // updateListeners
    public void method_8452(class_2338 pos, class_2248 block) { }  // updateNeighborsAlways

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { effects.add(new Object[]{sound, new class_243(x, y, z)}); }  // playSound
    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) { effects.add(new Object[]{sound.comp_349(), new class_243(x, y, z)}); }  // playSound
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { effects.add(new Object[]{sound, pos.method_46558()}); }  // playSound
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { effects.add(new Object[]{particle, new class_243(x, y, z)}); }  // addParticle

    @Override public void close() { }
}
