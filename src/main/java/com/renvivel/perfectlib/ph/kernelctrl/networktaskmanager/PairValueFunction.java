package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.google.common.base.Function;

/**
 * Stateless adapter that hands each Pair to ValidComponentFilter.filterValidPair, so one shared
 * instance serves every caller.
 */
final class PairValueFunction implements Function {

    private static final PairValueFunction INSTANCE = new PairValueFunction();

    private PairValueFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        return ValidComponentFilter.filterValidPair((Pair) input);
    }
}
