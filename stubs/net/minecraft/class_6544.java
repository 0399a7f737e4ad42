// Stand-in for Minecraft's MultiNoiseUtil (class_6544), intermediary names: climate ranges and the hypercubes a
// biome is placed in, kept as the game keeps them (values times 10000, as longs).
package net.minecraft;


public class class_6544 {
    public static class_6544.class_4762 method_38118(class_6544.class_6546 p0, class_6544.class_6546 p1, class_6544.class_6546 p2, class_6544.class_6546 p3, class_6544.class_6546 p4, class_6544.class_6546 p5, float p6) { return new class_4762(p0, p1, p2, p3, p4, p5, method_38665(p6)); }  // createNoiseHypercube
    public static long method_38665(float p0) { return (long) (p0 * 10000.0F); }  // toLong

    public record class_4762(class_6546 comp_105, class_6546 comp_106, class_6546 comp_107, class_6546 comp_108, class_6546 comp_109, class_6546 comp_110, long comp_111) { }  // NoiseHypercube: temperature, humidity, continentalness, erosion, depth, weirdness, offset

    public record class_6546(long comp_103, long comp_104) {  // ParameterRange: min, max
        public static class_6544.class_6546 method_38121(float p0, float p1) {  // of
            if (p0 > p1) throw new IllegalArgumentException("min > max: " + p0 + " " + p1);
            return new class_6546(method_38665(p0), method_38665(p1));
        }
    }
}
