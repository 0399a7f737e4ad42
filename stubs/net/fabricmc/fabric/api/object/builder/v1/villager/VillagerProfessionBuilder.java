// Stand-in for Fabric API's VillagerProfessionBuilder: builds a villager profession from an id, a workstation and a work sound.
package net.fabricmc.fabric.api.object.builder.v1.villager;

import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public final class VillagerProfessionBuilder {
    private class_2960 id;
    private Predicate<class_6880<class_4158>> workstation = entry -> false;
    private class_3414 workSound;

    private VillagerProfessionBuilder() {}

    public static VillagerProfessionBuilder create() {
        return new VillagerProfessionBuilder();
    }

    public VillagerProfessionBuilder id(class_2960 id) {
        this.id = id;
        return this;
    }

    /** The villager's workstation is the point of interest registered under this key. */
    public VillagerProfessionBuilder workstation(class_5321<class_4158> type) {
        this.workstation = entry -> entry.method_40225(type);
        return this;
    }

    public VillagerProfessionBuilder workSound(class_3414 sound) {
        this.workSound = sound;
        return this;
    }

    public class_3852 build() {
        return new class_3852(id.method_12832(), workstation, workstation, Set.of(), Set.of(), workSound);
    }
}
