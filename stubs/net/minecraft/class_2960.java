// Stand-in for Minecraft's Identifier (class_2960), intermediary names: a namespace and a path, compared by value.
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        // Minecraft throws its own InvalidIdentifierException here, not IllegalArgumentException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }  // of
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }  // ofVanilla

    public static class_2960 method_60654(String id) {  // of
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static class_2960 method_12829(String id) {  // tryParse
        try { return method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    public String method_12832() { return path; }  // getPath
    public String method_12836() { return namespace; }  // getNamespace
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    /**
     * Minecraft orders by path first, then namespace; comparing the whole namespace:path string
     * here can give a different order.
     */
    @Override public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
