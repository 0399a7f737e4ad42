// Stand-in for Minecraft's AbstractBlock (class_4970), intermediary names.
package net.minecraft;


/**
 * Many hooks here return a fixed false, zero or null, where Minecraft computes a result or returns
 * a non-null default.
 */
public abstract class class_4970 {
    public boolean method_37403(class_2680 p0, class_1922 p1, class_2338 p2) { return false; }  // isShapeFullCube
    protected com.mojang.serialization.MapCodec method_53969() { return null; }  // getCodec
    protected static <B extends class_2248> com.mojang.serialization.MapCodec<B> method_54094(java.util.function.Function<class_4970.class_2251, B> p0) { return com.mojang.serialization.MapCodec.unit(() -> p0.apply(new class_4970.class_2251())); }  // createCodec: no data pack is decoded here
    public class_1269 method_55766(class_2680 p0, class_1937 p1, class_2338 p2, class_1657 p3, class_3965 p4) { return class_1269.field_5811; }  // onUse
    /**
     * Null here, where Minecraft returns an item, air when the block has none.
     */
    public class_1792 method_8389() { return null; }  // asItem
    public boolean method_9506(class_2680 p0) { return false; }  // emitsRedstonePower
    public boolean method_9522(class_2680 p0, class_2680 p1, class_2350 p2) { return false; }  // isSideInvisible
    public int method_9524(class_2680 p0, class_1922 p1, class_2338 p2, class_2350 p3) { return 0; }  // getWeakRedstonePower
    /**
     * Null here, whereas Minecraft's default outline is a full cube.
     */
    public class_265 method_9530(class_2680 p0, class_1922 p1, class_2338 p2, class_3726 p3) { return null; }  // getOutlineShape
    protected boolean method_9558(class_2680 p0, class_4538 p1, class_2338 p2) { return true; }  // canPlaceAt
    /**
     * Mirror and rotate give null here, while Minecraft returns the state unchanged by default.
     */
    public class_2680 method_9569(class_2680 p0, class_2415 p1) { return null; }  // mirror
    public float method_9575(class_2680 p0, class_1922 p1, class_2338 p2) { return 0; }  // getAmbientOcclusionLightLevel
    public boolean method_9579(class_2680 p0, class_1922 p1, class_2338 p2) { return false; }  // isTransparent
    public void method_9588(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {  }  // scheduledTick
    public class_2680 method_9598(class_2680 p0, class_2470 p1) { return null; }  // rotate
    public int method_9603(class_2680 p0, class_1922 p1, class_2338 p2, class_2350 p3) { return 0; }  // getStrongRedstonePower
    /**
     * Null here, while Minecraft's default render type is a model.
     */
    protected class_2464 method_9604(class_2680 p0) { return null; }  // getRenderType
  public static class class_2251 {
        boolean field_20721 = true;  // opaque
        public class_4970.class_2251 method_22488() { this.field_20721 = false; return this; }  // nonOpaque
        boolean field_44630;  // replaceable
        public class_4970.class_2251 method_51371() { this.field_44630 = true; return this; }  // replaceable
        float field_10669;  // hardness
        float field_10660;  // resistance
        boolean field_10664 = true;  // collidable
        boolean field_10661;  // randomTicks
        java.util.function.ToIntFunction<class_2680> field_10663 = state -> 0;  // luminance
        public static class_4970.class_2251 method_9637() { return new class_4970.class_2251(); }  // create
        public class_4970.class_2251 method_9632(float p0) { this.field_10669 = p0; this.field_10660 = Math.max(0.0F, p0); return this; }  // strength
        public class_4970.class_2251 method_9634() { this.field_10664 = false; return this; }  // noCollision
        public class_4970.class_2251 method_9618() { return this.method_9632(0.0F); }  // breakInstantly
        public class_4970.class_2251 method_9631(java.util.function.ToIntFunction<class_2680> p0) { this.field_10663 = p0; return this; }  // luminance
        public class_4970.class_2251 method_9640() { this.field_10661 = true; return this; }  // ticksRandomly
        public class_4970.class_2251 method_16228(class_2248 p0) { return this; }  // dropsLike: loot tables are data-pack data, none loaded here
        boolean field_25185;  // toolRequired
        class_5321<class_52> field_10666;  // lootTableKey
        public class_4970.class_2251 method_9629(float p0, float p1) { this.field_10669 = p0; this.field_10660 = Math.max(0.0F, p1); return this; }  // strength
        public class_4970.class_2251 method_29292() { this.field_25185 = true; return this; }  // requiresTool
        public class_4970.class_2251 method_42327() { this.field_10666 = class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "loot_table")), class_2960.method_60655("minecraft", "empty")); return this; }  // dropsNothing: the empty loot table
    }
  public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        /**
         * True only for tags in class_3481's table in this stub, while Minecraft reads tags from
         * loaded data packs.
         */
        public boolean method_26164(class_6862 p0) { return class_3481.ENTRIES.getOrDefault(p0, java.util.Set.of()).contains(this.field_24739); }  // isIn
        public class_2680 method_26186(class_2470 p0) { return null; }  // rotate
        public class_2248 method_26204() { return this.field_24739; }  // getBlock
        public class_2498 method_26231() { return class_2498.field_11544; }  // getSoundGroup: no block here sets its sounds, so each has the settings default, stone
        public boolean method_27852(class_2248 p0) { return this.field_24739 == p0; }  // isOf
        public boolean method_45474() { return this.field_24739.field_23155.field_44630; }  // isReplaceable
        public boolean method_26215() { return this.field_24739 == class_2246.field_10124; }  // isAir: air is the only air block named here
        public boolean method_26212(class_1922 p0, class_2338 p1) { class_4970.class_2251 s = this.field_24739.field_23155; return !method_26215() && s.field_10664 && s.field_20721; }  // isSolidBlock: a collidable opaque block (shapes are not modelled)
        protected class_4971(class_2248 p0, java.util.Map<class_2769<?>, Comparable<?>> p1, com.mojang.serialization.MapCodec<class_2680> p2) { super(p0, p1, p2); }
    }
    protected class_4970.class_2251 field_23155;  // settings
    public class_4970(class_4970.class_2251 p0) { this.field_23155 = p0; }
}
