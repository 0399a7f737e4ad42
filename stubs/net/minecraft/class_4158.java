// Stand-in for Minecraft's PointOfInterestType (class_4158), intermediary names.
package net.minecraft;


public class class_4158 {
    public java.util.Set<class_2680> comp_815;  // blockStates
    public int comp_816;  // ticketCount
    public int comp_817;  // searchDistance
    public class_4158(java.util.Set<class_2680> p0, int p1, int p2) { this.comp_815 = p0; this.comp_816 = p1; this.comp_817 = p2; }
}
