/*
 * Fills a lookup table once, at class load, that turns each NailPosition constant into a case
 * number from 1 to 5 for switch statements elsewhere in the package. Lookups index the table by
 * the constant's ordinal.
 */
package com.renvivel.perfectlib;

// Maps NailPosition ordinals to switch case labels.
class NailPositionSwitchMap {
    /**
     * The table is sized from values(), so every ordinal has a slot. A slot that is not set below
     * keeps the int default 0, which matches none of the case numbers 1 to 5.
     */
    static final int[] $SwitchMap$com$renvivel$perfectlib$NailPosition = new int[NailPosition.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 while the rest are still filled. For example, THUMB's ordinal still maps to 1.
        try {
            $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.THUMB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.FOREFINGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.MIDDLE_FINGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.RING_FINGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$NailPosition[NailPosition.LITTLE_FINGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

    NailPositionSwitchMap() {
    }
}
