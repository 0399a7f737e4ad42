// Stand-in for Minecraft's VillagerProfession (class_3852), intermediary names.
package net.minecraft;


/**
 * Fields here are public and assignable, unlike Minecraft's record, whose components are final.
 */
public class class_3852 {
    public String comp_818;  // id
    public java.util.function.Predicate<class_6880<class_4158>> comp_819;  // heldWorkstation
    public java.util.function.Predicate<class_6880<class_4158>> comp_820;  // acquirableWorkstation
    public java.util.Set<class_1792> comp_821;  // gatherableItems
    public java.util.Set<class_2248> comp_822;  // secondaryJobSites
    public class_3414 comp_823;  // workSound
    public class_3852(String p0, java.util.function.Predicate<class_6880<class_4158>> p1, java.util.function.Predicate<class_6880<class_4158>> p2, java.util.Set<class_1792> p3, java.util.Set<class_2248> p4, class_3414 p5) {
        this.comp_818 = p0; this.comp_819 = p1; this.comp_820 = p2; this.comp_821 = p3; this.comp_822 = p4; this.comp_823 = p5;
    }
}
