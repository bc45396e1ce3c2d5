/*
 * Four status values for a makeup item, with ordinals 0 to 3 in declaration order.
 */
package com.renvivel.perfectlib;

public enum MakeupItemStatus {
    UPDATED,
    OUTDATED,
    NOT_FOUND,
    NOT_SUPPORTED
}
