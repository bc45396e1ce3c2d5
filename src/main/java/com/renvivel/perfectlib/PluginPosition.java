/*
 * Lists the two positions, FRONT and BACK, that a PluginPosition value can take.
 */
package com.renvivel.perfectlib;

public enum PluginPosition {
    FRONT,
    BACK
}
