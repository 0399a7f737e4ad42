// Stand-in for Fabric Loader's Knot class loader: loads the project's classes with the mod's mixins applied.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Weaver extends URLClassLoader {
    private static Weaver instance;
    private static JsonObject modJson;
    private final IMixinTransformer transformer;

    private Weaver(URL[] folders, ClassLoader parent, IMixinTransformer transformer) {
        super(folders, parent);
        this.transformer = transformer;
    }

    /** Boots the Mixin library with the mod's mixin configs once per JVM and returns the loader. */
    public static synchronized Weaver get() {
        if (instance != null) return instance;
        ClassLoader parent = Weaver.class.getClassLoader();
        try (InputStream in = parent.getResourceAsStream("fabric.mod.json")) {
            modJson = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            MixinBootstrap.init();
            if (modJson != null && modJson.has("mixins")) {
                for (JsonElement config : modJson.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            instance = new Weaver(classFolders(), parent, MixinHostService.transformerFactory.createTransformer());
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot boot the mixin host", e);
        }
        return instance;
    }

    /** The mod's fabric.mod.json, or null when the class path has none. */
    public static JsonObject modJson() {
        return modJson;
    }

    /** target/classes (where this class is) and target/test-classes beside it. */
    static URL[] classFolders() {
        try {
            File classes = new File(Weaver.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<URL> urls = new ArrayList<>(List.of(classes.toURI().toURL()));
            File testClasses = new File(classes.getParentFile(), "test-classes");
            if (testClasses.isDirectory()) urls.add(0, testClasses.toURI().toURL());
            return urls.toArray(new URL[0]);
        } catch (URISyntaxException | MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Mixin service, this loader and the JUnit hook stay with the parent, so one copy serves all. */
    private static boolean parentFirst(String name) {
        return name.startsWith("java.") || name.startsWith("host.Mixin") || name.startsWith("host.Weaver");
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null && !parentFirst(name)) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException notInFolders) {
                    // not one of the project's classes: the parent has it
                }
            }
            // Only classes found in the folders of classFolders() pass through the mixin
            // transformer; a class that only the parent finds, such as one from a jar, loads
            // unchanged, whereas Knot applies mixins to the game's own jar as well.
            if (c == null) c = getParent().loadClass(name);
            if (resolve) resolveClass(c);
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) throw new ClassNotFoundException(name);
        byte[] bytes;
        try (InputStream in = url.openStream()) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        bytes = transformer.transformClassBytes(name, name, bytes);
        return defineClass(name, bytes, 0, bytes.length);
    }
}
