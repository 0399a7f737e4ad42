// Stand-in for TerraBlender's Region: a named, weighted set of climate points mapped to biomes.
package terrablender.api;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public abstract class Region {
    private final class_2960 name;
    private final RegionType type;
    private final int weight;

    public Region(class_2960 name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public RegionType getType() {
        return type;
    }

    /** Called by TerraBlender when the world of this region's type is made. */
    public abstract void addBiomes(class_2378<class_1959> registry,
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper);

    protected void addBiome(Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper,
            class_6544.class_4762 point, class_5321<class_1959> key) {
        mapper.accept(Pair.of(point, key));
    }
}
