/*
 * Lists the two kinds of Look: makeup and nail.
 */
package com.renvivel.perfectlib;

public enum LookType {
    MAKEUP,

    NAIL,
}
