// Stand-in for Minecraft's SaplingGenerator (class_8813), intermediary names.
package net.minecraft;

import java.util.Optional;

public final class class_8813 {
    public class_8813(String p0, Optional<class_5321<class_2975<?, ?>>> p1, Optional<class_5321<class_2975<?, ?>>> p2, Optional<class_5321<class_2975<?, ?>>> p3) { }
}
