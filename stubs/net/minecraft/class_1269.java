// Stand-in for Minecraft's ActionResult (class_1269), intermediary names.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814;  // SUCCESS, CONSUME, PASS, FAIL

    public boolean method_23665() { return this == field_5812 || this == field_21466; }  // isAccepted
}
