// Stand-in for Cobblemon's event Priority.
package com.cobblemon.mod.common.api;

public enum Priority {
    NORMAL
}
