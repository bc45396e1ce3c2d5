/*
 * Enumerates the five nail positions, each tied to a short lookup string that of() matches without
 * regard to case.
 */
package com.renvivel.perfectlib;

public enum NailPosition {
    THUMB("thumb"),
    FOREFINGER("fore"),
    MIDDLE_FINGER("middle"),
    RING_FINGER("ring"),
    LITTLE_FINGER("little");
    
    final String lookString;

    private NailPosition(String lookString) {
        this.lookString = lookString;
    }

    /**
     * For example "FORE" or "fore" both return FOREFINGER; null or any unmatched string reaches
     * the AssertionError, since equalsIgnoreCase(null) is false.
     */
    static NailPosition of(String lookString) {
        for (NailPosition nailPosition : values()) {
            if (nailPosition.lookString.equalsIgnoreCase(lookString)) {
                return nailPosition;
            }
        }
        throw new AssertionError("Unknown type=" + lookString);
    }
}
