// Stand-in for Accessories' AccessoryAttributeBuilder: collects the attribute modifiers an accessory gives.
package io.wispforest.accessories.api.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public final class AccessoryAttributeBuilder {
    public record Entry(class_6880<class_1320> attribute, class_1322 modifier) {}

    // Exclusive modifiers are keyed by their id: a second one with the same id replaces the first.
    private final Map<class_2960, Entry> exclusives = new LinkedHashMap<>();

    public AccessoryAttributeBuilder addExclusive(class_6880<class_1320> attribute, class_1322 modifier) {
        exclusives.put(modifier.comp_2447(), new Entry(attribute, modifier));
        return this;
    }

    public Iterable<Entry> exclusives() {
        return exclusives.values();
    }
}
